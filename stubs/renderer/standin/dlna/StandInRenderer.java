// Stand-in for DLNA renderers (devices) on this machine: answers SSDP M-SEARCH on a loopback UDP port and
// serves over HTTP each device's description with the name it was given; devices may be added while it runs.
package standin.dlna;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replies to each matching search from a background thread, once per named device, with a LOCATION
 * that points to an HTTP description looked up by list position; names added later appear in later
 * replies.
 */
public final class StandInRenderer implements Closeable {

    private static final String TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";

    private final List<String> names = new CopyOnWriteArrayList<>();

    private final DatagramSocket ssdp;

    private final HttpServer http;

    /** Answers on the given loopback port (0 for any free one) for a device of each name. */
    public StandInRenderer(int port, String... names) throws IOException {
        this.names.addAll(Arrays.asList(names));
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, port));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::describe);
        http.start();
        new Thread(this::answer).start();
    }

    /** The SSDP address to give the app, as host:port. */
    public String address() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public void add(String name) {
        names.add(name);
    }

    private void answer() {
        byte[] buffer = new byte[4096];
        while (true) {
            DatagramPacket request = new DatagramPacket(buffer, buffer.length);
            try {
                ssdp.receive(request);
                String text = new String(buffer, 0, request.getLength(), StandardCharsets.US_ASCII);
                // Unlike real UPnP devices, this matches only the exact header text "ST: " and
                // never announces itself with NOTIFY.
                if (!text.startsWith("M-SEARCH") || !(text.contains("ST: ssdp:all") || text.contains("ST: " + TYPE))) {
                    continue;
                }
                for (int i = 0; i < names.size(); i++) {
                    byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nLOCATION: http://127.0.0.1:"
                            + http.getAddress().getPort() + "/" + i + ".xml\r\nST: " + TYPE + "\r\nUSN: uuid:stand-in-" + i
                            + "::" + TYPE + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                    ssdp.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
                }
            } catch (IOException e) {
                return; // closed
            }
        }
    }

    private void describe(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int index = path.matches("/\\d+\\.xml") ? Integer.parseInt(path.substring(1, path.length() - 4)) : -1;
        if (index < 0 || index >= names.size()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String name = names.get(index).replace("&", "&amp;").replace("<", "&lt;");
        // Unlike a real MediaRenderer, this description lists no services.
        byte[] body = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<root xmlns=\"urn:schemas-upnp-org:device-1-0\">"
                + "<specVersion><major>1</major><minor>0</minor></specVersion><device><deviceType>" + TYPE
                + "</deviceType><friendlyName>" + name + "</friendlyName><UDN>uuid:stand-in-" + index
                + "</UDN></device></root>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        ssdp.close();
        http.stop(0);
    }

    /** Runs until stopped: java standin.dlna.StandInRenderer PORT NAME... */
    public static void main(String[] args) throws IOException {
        StandInRenderer renderer = new StandInRenderer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("stand-in renderer at " + renderer.address() + ": " + String.join(", ", renderer.names));
    }
}
