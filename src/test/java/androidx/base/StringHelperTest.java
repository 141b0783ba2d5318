/*
 * Runs StringHelper's calls under Robolectric so they reach the real Android log, Hawk,
 * RecyclerView and jcifs code, and checks each result against a value worked out by hand.
 * ShadowLog captures the log lines, and reflection reads RecyclerView's private label for
 * comparison.
 */
package androidx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;
import com.orhanobut.hawk.Hawk;
import com.tencent.bugly.proguard.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import jcifs.dcerpc.ndr.NdrBuffer;

/** StringHelper's calls, a group a test, through the real libraries and the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StringHelperTest {

    @Test
    public void buildsStrings() {
        assertEquals("a1b2", StringHelper.concatIntPair("a", 1, "b", 2));
        // buildFiveParts returns a builder-like value rather than a String, so its text is
        // compared through toString.
        assertEquals("id7x9u", StringHelper.buildFiveParts("id", 7, "x", 9, "u").toString());
        assertEquals("vpn", StringHelper.newBuilderConcat(2, "v", "p", "n"));
        StringBuilder sb = new StringBuilder("<");
        // The helper writes into the builder it is given, after the "<" already there.
        StringHelper.appendIntStrIntStr(sb, 3, ";", 4, "!");
        assertEquals("<3;4!", sb.toString());
        assertEquals("bcd", StringHelper.substringFrom("abcdef", -2, 1));
        assertEquals(-8.0f, StringHelper.scaleAndOffset(1, 3, 5, 2), 0f);
        // The expected value is the hash of "ab" plus 1, times 3.
        assertEquals(("ab".hashCode() + 1) * 3, StringHelper.hashScale("ab", 1, 3));
    }

    @Test
    public void logsToAndroidAndExoPlayerLogs() {
        StringHelper.logDebugInt("page ", 2, "T");
        StringHelper.logErrorException("ad ", new IllegalStateException("x"), "T");
        StringHelper.logWarnInt("source ", 5, "T");
        StringHelper.logWarnPair("id-", "v2", "T");
        List<String> logged = new ArrayList<>();
        // Each captured entry becomes "priority message", so priority and text are checked
        // together and in call order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("T")) {
            logged.add(item.type + " " + item.msg);
        }
        // The exception is expected in its toString form, class name then message.
        assertEquals(Arrays.asList(Log.DEBUG + " page 2", Log.ERROR + " ad java.lang.IllegalStateException: x",
                Log.WARN + " source 5", Log.WARN + " id-v2"), logged);
    }

    @Test
    public void hawkGetReadsTheAppsSettingsWithAnEmptyListForNone() {
        Hawk.put("sources", new ArrayList<>(List.of("one")));
        assertEquals(List.of("one"), StringHelper.hawkGet("sources"));
        // A missing key must give an empty list, not null.
        assertEquals(new ArrayList<>(), StringHelper.hawkGet("no such key"));
    }

    @Test
    public void jcifsHelpersDeriveAndDump() {
        NdrBuffer buffer = new NdrBuffer(new byte[32], 0);
        NdrBuffer derived = StringHelper.deriveAt(4, 2, buffer, 3);
        // The source buffer's index must move from 0 to 8, while the derived buffer starts at
        // index 3 over the same byte array.
        assertEquals(8, buffer.getIndex());
        assertEquals(3, derived.getIndex());
        assertSame(buffer.buf, derived.buf);
        StringBuilder sb = new StringBuilder("x");
        StringHelper.appendHexdump(255, 4, sb, "!");
        // 255 at width 4 is written as the upper-case hex 00FF, followed by the suffix.
        assertEquals("x00FF!", sb.toString());
    }

    @Test
    public void tableBuildersFillTheirTables() {
        Hashtable<String, NamedNode> table = new Hashtable<>();
        NamedNode first = new NamedNode("a", null);
        // The first node is stored in the table under "p", and the returned node is named "s" and
        // links to that same node.
        NamedNode created = StringHelper.putAndCreate(table, "p", first, "s", first);
        assertSame(first, table.get("p"));
        assertEquals("s", created.name);
        assertSame(first, created.next);

        HashMap<String, Integer> map = new HashMap<>();
        // Each value comes just before its key in the argument list.
        StringHelper.putFourEntries(1, map, "md5", 2, "uka", 3, "bind", 4, "wifi");
        assertEquals(Map.of("md5", 1, "uka", 2, "bind", 3, "wifi", 4), map);

        ArrayList<ClassEntry> entries = new ArrayList<>();
        StringHelper.addEntry(String.class, "f", "api", entries);
        assertEquals(String.class, entries.get(0).aClass);
        assertEquals("f api", entries.get(0).format + " " + entries.get(0).api);

        StringBuffer buffer = StringHelper.newStringBuffer("<");
        // 'c' is at index 2 of "abc", so it maps to 'Z', index 2 of "XYZ"; 'q' is in neither and
        // is appended as is. The buffer is shared, so the second result still holds the first.
        assertEquals("<Z", StringHelper.appendMapped(new CharMapper("abc", "XYZ"), 'c', buffer));
        assertEquals("<Zq", StringHelper.appendMapped(new CharMapper("abc", "XYZ"), 'q', buffer));
    }

    @Test
    public void createInfoReadsAJceHead() {
        // 0x2A has low four bits 0xA, giving type 10, and high four bits 2, giving tag 2. For 0xF3
        // the high bits are 15, so the tag is read from the next byte, 200.
        k.a head = StringHelper.createInfo(new k(new byte[] {0x2A}));
        assertEquals(10, head.type);
        assertEquals(2, head.tag);
        head = StringHelper.createInfo(new k(new byte[] {(byte) 0xF3, (byte) 200}));
        assertEquals(3, head.type);
        assertEquals(200, head.tag);
    }

    @Test
    public void appendExceptionLabelMatchesRecyclerViewsOwnLabel() throws Exception {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setAdapter(new DlnaFragment.ListAdapter());
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // exceptionLabel is private, so it is reached by reflection; the helper's result must be
        // "x" followed by exactly that label.
        Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
        label.setAccessible(true);
        assertEquals("x" + label.invoke(view), StringHelper.appendExceptionLabel(view, new StringBuilder("x")));
    }

    @Test
    public void appendUrlAppendsTheUrlMade() {
        assertEquals("see page", StringHelper.appendUrl("page", new StringBuilder("see ")));
    }
}
