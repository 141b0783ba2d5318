/*
 * Finds DLNA devices over SSDP. search reads the address from Hawk and starts a thread that sends
 * one M-SEARCH datagram, then reads answers until the given seconds run out. For each answer it
 * fetches the description at the LOCATION header, and a device that has a friendlyName is passed
 * to every listener on that search thread. The single shared instance also holds the bound
 * Activity and the chosen cast device, which callers set.
 */
package androidx.base;

import android.app.Activity;
import android.util.Log;
import android.util.Xml;

import androidx.core.util.Consumer;

import com.orhanobut.hawk.Hawk;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The DLNA manager: finds devices by SSDP and keeps the one chosen to cast to. */
public final class DlnaManager {

    private static final String TAG = "DlnaManager";

    /** The Hawk setting that holds the SSDP address as host:port. */
    public static final String SSDP_ADDRESS = "ssdp_address";

    public static final String DEFAULT_SSDP_ADDRESS = "239.255.255.250:1900";

    private static final DlnaManager INSTANCE = new DlnaManager();

    /** The listeners told of each device that answers a search. */
    public final List<Consumer<RemoteDevice>> listeners = new CopyOnWriteArrayList<>();

    /** The Activity bound to the manager, null while none is. */
    public Activity boundActivity;

    /** The device to cast to. */
    public RemoteDevice castDevice;

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public void bind(Activity activity) {
        boundActivity = activity;
    }

    /**
     * Clears the binding only while the same Activity is still bound, so a newer binding is kept.
     */
    public void unbind(Activity activity) {
        if (boundActivity == activity) {
            boundActivity = null;
        }
    }

    /** Searches for devices of the given type, or all with null, reading answers for the given seconds. */
    public void search(String type, int seconds) {
        String address = Hawk.get(SSDP_ADDRESS, DEFAULT_SSDP_ADDRESS);
        // The search runs on its own thread because the socket and HTTP calls block. A null type
        // becomes ssdp:all.
        new Thread(() -> searchAt(address, type != null ? type : "ssdp:all", seconds)).start();
    }

    private void searchAt(String address, String target, int seconds) {
        int colon = address.lastIndexOf(':');
        byte[] request = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: " + seconds
                + "\r\nST: " + target + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
        // Multiplying by 1000L makes the deadline a long before the product is formed, so the int
        // does not overflow.
        long end = System.currentTimeMillis() + seconds * 1000L;
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(request, request.length, InetAddress.getByName(address.substring(0, colon)),
                    Integer.parseInt(address.substring(colon + 1))));
            byte[] buffer = new byte[4096];
            // left is worked out again after each answer, so the total wait stays within seconds.
            // With 60 seconds and an answer after 10, the next receive waits at most 50000 ms.
            for (long left = seconds * 1000L; left > 0; left = end - System.currentTimeMillis()) {
                DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                socket.setSoTimeout((int) left);
                // If no answer arrives in time, receive throws SocketTimeoutException, which ends
                // the search.
                socket.receive(answer);
                String location = header(new String(buffer, 0, answer.getLength(), StandardCharsets.US_ASCII), "LOCATION");
                // Descriptions are fetched one after another, so a slow server delays the later
                // answers. A device that answers again reaches the listeners again.
                RemoteDevice device = location != null ? describe(location) : null;
                if (device != null) {
                    for (Consumer<RemoteDevice> listener : listeners) {
                        listener.accept(device);
                    }
                }
            }
        } catch (SocketTimeoutException e) {
            // the search time is over
        } catch (IOException e) {
            Log.w(TAG, "SSDP search at " + address + " failed", e);
        }
    }

    private static String header(String answer, String name) {
        for (String line : answer.split("\r\n")) {
            int colon = line.indexOf(':');
            // Header names match without regard to case, and spaces are trimmed. A line with no
            // colon, or one that starts with a colon, is skipped.
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /** Fetches the device description at location; null where it can't be had or names no friendlyName. */
    private static RemoteDevice describe(String location) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(in, null);
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    // Only the first friendlyName element counts. If there is none, the loop ends
                    // and null is returned.
                    if (event == XmlPullParser.START_TAG && "friendlyName".equals(parser.getName())) {
                        return new RemoteDevice(location, new DeviceDetails(parser.nextText()));
                    }
                }
            }
        } catch (IOException | XmlPullParserException e) {
            Log.w(TAG, "no device description at " + location, e);
        }
        return null;
    }
}
