/*
 * Runs DlnaActivity under Robolectric against a StandInRenderer on a local port. Its address goes
 * into Hawk under DlnaManager.SSDP_ADDRESS before each test so the device search reaches it. Each
 * test builds the activity, polls the device list until enough rows appear, then checks the names,
 * refresh, row clicks, lifecycle binding or which answers make rows. Teardown finishes the
 * activity's lifecycle unless a test has already destroyed it, then closes the renderer.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.base.DlnaManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.activity.DlnaActivity;
import com.github.tvboxnq.R;
import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.dlna.StandInRenderer;

/** The DLNA screen from the app's start, with stand-in renderers on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DlnaScreenTest {

    private StandInRenderer renderer;

    /**
     * Null once a test destroys the activity itself, so teardown skips it.
     */
    private ActivityController<DlnaActivity> controller;

    @Before
    public void startRenderers() throws IOException {
        // Port 0 lets the system pick a free port; two devices answer from the start.
        renderer = new StandInRenderer(0, "Living Room TV", "Bedroom Speaker");
        Hawk.put(DlnaManager.SSDP_ADDRESS, renderer.address());
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        renderer.close();
    }

    private RecyclerView open() {
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(DlnaActivity.class).setup();
        return controller.get().findViewById(R.id.rv_dlna_activity_device);
    }

    /** The names the list shows once it shows at least count rows, or after five seconds. */
    private static List<String> rows(RecyclerView list, int count) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // At most 100 rounds of 50 ms real sleep plus 50 ms of main-looper time, about five
        // seconds. Answers arrive on other threads, so real time must pass, and the looper must
        // run the updates they post. The names are read afresh each round, so only the last pass
        // counts.
        for (int i = 0; i < 100 && names.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            names.clear();
            for (int row = 0; row < list.getChildCount(); row++) {
                names.add(String.valueOf(((TextView) list.getChildAt(row).findViewById(R.id.tvName)).getText()));
            }
        }
        return names;
    }

    @Test
    public void startShowsEachDeviceThatAnswersByName() throws InterruptedException {
        RecyclerView list = open();
        assertEquals(Lifecycle.State.RESUMED, controller.get().getLifecycle().getCurrentState());
        assertTrue(controller.get().getWindow().getDecorView().isShown());
        List<String> names = rows(list, 2);
        System.out.println("DLNA screen shows: " + names);
        assertEquals(Arrays.asList("Living Room TV", "Bedroom Speaker"), names);
    }

    @Test
    public void refreshFindsADeviceThatStartedLaterAndListsNoDeviceTwice() throws InterruptedException {
        RecyclerView list = open();
        rows(list, 2);
        renderer.add("Kitchen Radio");
        controller.get().findViewById(R.id.ivRefresh).performClick();
        // Asking for four rows while three are expected makes rows wait the full five seconds, so
        // a late duplicate row would show up.
        assertEquals(Arrays.asList("Living Room TV", "Bedroom Speaker", "Kitchen Radio"), rows(list, 4));
        // recreate makes a new activity instance, so the list must be looked up again before
        // reading rows.
        controller.recreate();
        renderer.add("Hall Speaker");
        controller.get().findViewById(R.id.ivRefresh).performClick();
        list = controller.get().findViewById(R.id.rv_dlna_activity_device);
        assertEquals(Arrays.asList("Living Room TV", "Bedroom Speaker", "Kitchen Radio", "Hall Speaker"), rows(list, 5));
    }

    @Test
    public void rowClickChoosesThatDeviceToCastTo() throws InterruptedException {
        RecyclerView list = open();
        rows(list, 2);
        // Row 1 is the second name, Bedroom Speaker.
        list.getChildAt(1).performClick();
        assertEquals("Bedroom Speaker", DlnaManager.getInstance().castDevice.details.friendlyName);
    }

    @Test
    public void startAndStopBindTheActivityAndDestroyDropsTheListeners() throws InterruptedException {
        open();
        assertSame(controller.get(), DlnaManager.getInstance().boundActivity);
        assertEquals(1, DlnaManager.getInstance().listeners.size());
        controller.pause().stop();
        // Stopping must unbind the activity, while the listener stays until destroy.
        assertNull(DlnaManager.getInstance().boundActivity);
        controller.destroy();
        controller = null;
        assertTrue(DlnaManager.getInstance().listeners.isEmpty());
    }

    @Test
    public void answersWithoutAReachableDescriptionOrFriendlyNameAddNoRow() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", exchange -> {
            // Only /good.xml gets a friendlyName; every other path gets a device with none.
            byte[] body = ("<root><device>" + (exchange.getRequestURI().getPath().equals("/good.xml")
                    ? "<friendlyName>Good</friendlyName>" : "") + "</device></root>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        try (DatagramSocket responder = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            // A plain UDP socket takes the renderer's place as the search target.
            Hawk.put(DlnaManager.SSDP_ADDRESS, "127.0.0.1:" + responder.getLocalPort());
            new Thread(() -> {
                try {
                    DatagramPacket search = new DatagramPacket(new byte[2048], 2048);
                    // Waits for one search and answers its sender three times: a location on port
                    // 1, a description with no name, and the named one.
                    responder.receive(search);
                    for (String location : new String[] {"http://127.0.0.1:1/none.xml", base + "/nameless.xml", base + "/good.xml"}) {
                        byte[] answer = ("HTTP/1.1 200 OK\r\nLOCATION: " + location + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                        responder.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }).start();
            RecyclerView list = open();
            assertEquals(List.of("Good"), rows(list, 1));
            // Asking for two rows while one is expected waits the full five seconds, so a late row
            // from the other answers would be caught.
            assertEquals(List.of("Good"), rows(list, 2));
        } finally {
            // Stops the server even when an assertion fails; the UDP socket closes through
            // try-with-resources.
            http.stop(0);
        }
    }
}
