/*
 * Static helpers that join strings and numbers, append to a caller's builder and return its text,
 * log a joined message under a tag, or make one or two library calls. The class has no fields, so
 * calls share no state and may come in any order. Methods that take a StringBuilder or
 * StringBuffer change that object in place.
 */
package androidx.base;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import jcifs.dcerpc.ndr.NdrBuffer;
import jcifs.util.Hexdump;

public class StringHelper {
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The offset is subtracted before scaling, so v=5, offset=1, scale=2, base=3 gives (4*2)+3 =
     * 11.
     */
    public static float scaleAndOffset(float v, float offset, float scale, float base) {
        return ((v - offset) * scale) + base;
    }

    /**
     * The sum is formed before multiplying and int arithmetic wraps on overflow; for "a" (hashCode
     * 97), hashSum 3 and pos 2 the result is 200.
     */
    public static int hashScale(String str, int hashSum, int pos) {
        return (str.hashCode() + hashSum) * pos;
    }

    public static String concatIntPair(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatLong(String str, long l) {
        return str + l;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatClass(String str, Class aClass) {
        return str + aClass;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /**
     * The builder keeps the appended makeUrl result, and the return is its entire text, not just
     * the new part.
     */
    public static String appendUrl(String str, StringBuilder stringBuilder) {
        stringBuilder.append(UMLogUtils.makeUrl(str));
        return stringBuilder.toString();
    }

    /**
     * Returns everything in the builder, including text that was there before this call.
     */
    public static String appendIntChar(StringBuilder stringBuilder, int i, char c) {
        stringBuilder.append(i);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The Hashtable entry and the returned node are unrelated objects; Hashtable throws
     * NullPointerException for a null key or value.
     */
    public static NamedNode putAndCreate(Hashtable hashtable, String prefix, NamedNode namedNode, String suffix, NamedNode namedNode2) {
        hashtable.put(prefix, namedNode);
        return new NamedNode(suffix, namedNode2);
    }

    public static String appendLongString(StringBuilder stringBuilder, long base, String suffix) {
        stringBuilder.append(base);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }

    /**
     * The mapped character goes into the caller's buffer, and the buffer's full text comes back.
     */
    public static String appendMapped(CharMapper charMapper, char c, StringBuffer stringBuffer) {
        stringBuffer.append(charMapper.map(c));
        return stringBuffer.toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * A fresh info object is handed to source.a, and that same object is returned.
     */
    public static com.tencent.bugly.proguard.k.a createInfo(com.tencent.bugly.proguard.k source) {
        com.tencent.bugly.proguard.k.a info = new com.tencent.bugly.proguard.k.a();
        source.a(info);
        return info;
    }

    public static StringBuilder buildFiveParts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder buildThreeParts(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder buildTwoParts(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder buildThreeStrings(String s, String s2, String s3) {
        return new StringBuilder().append(s).append(s2).append(s3);
    }

    /**
     * The caller's buffer is moved forward by size*index before deriving, so size 4 and index 3
     * advance it 12 places.
     */
    public static NdrBuffer deriveAt(int size, int index, NdrBuffer buffer, int offset) {
        buffer.advance(size * index);
        return buffer.derive(offset);
    }

    /**
     * initCause returns Throwable, which is why the return type is not NoClassDefFoundError.
     */
    public static Throwable toNoClassDefError(ClassNotFoundException e) {
        return new NoClassDefFoundError().initCause(e);
    }

    /**
     * Unlike the append methods above, this returns nothing; the caller reads the builder
     * afterwards.
     */
    public static void appendHexdump(int value, int digits, StringBuilder stringBuilder, String str) {
        stringBuilder.append(Hexdump.toHexString(value, digits));
        stringBuilder.append(str);
    }

    public static void setTextColorFromRes(Context context, int colorId, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * The int values are boxed to Integer, and a repeated key keeps the later value, so key equal
     * to key2 leaves value2.
     */
    public static void putFourEntries(int value, HashMap map, String key, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key, value);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static void addEntry(Class aClass, String format, String api, ArrayList arrayList) {
        arrayList.add(new ClassEntry(aClass, format, api));
    }

    /**
     * The tag comes last in the parameters but first in the Log call.
     */
    public static void logDebugInt(String str, int i, String TAG) {
        Log.d(TAG, str + i);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    /**
     * When nothing is stored under the key, a new empty ArrayList is returned, a different one on
     * each call.
     */
    public static Object hawkGet(String key) {
        return Hawk.get(key, new ArrayList());
    }

    public static void logWarnInt(String str, int i, String TAG) {
        // Uses ExoPlayer's Log, not android.util.Log like the debug and error helpers.
        com.google.android.exoplayer2.util.Log.w(TAG, str + i);
    }

    public static void logErrorException(String str, Exception e, String TAG) {
        Log.e(TAG, str + e);
    }

    public static void logDebugPair(String str, String str2, String TAG) {
        Log.d(TAG, str + str2);
    }

    public static void logWarnPair(String str, String str2, String TAG) {
        com.google.android.exoplayer2.util.Log.w(TAG, str + str2);
    }

    public static void logErrorThrowable(String str, Throwable th, String TAG) {
        Log.e(TAG, str + th);
    }

    public static void append3(StringBuilder stringBuilder, String str, String str2, String str3) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        stringBuilder.append(str3);
    }

    public static void appendIntStrIntStr(StringBuilder stringBuilder, int i, String str, int i2, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        stringBuilder.append(i2);
        stringBuilder.append(str2);
    }

    /**
     * The capacity only sizes the builder at the start; it still grows when the three strings need
     * more room.
     */
    public static String newBuilderConcat(int capacity, String str, String str2, String str3) {
        return new StringBuilder(capacity).append(str).append(str2).append(str3).toString();
    }

    /**
     * The leading space keeps the label apart from whatever the builder already holds.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String concatThree(String str, int i, String str2) {
        return str + i + str2;
    }

    /**
     * The end is the length plus endOffset, so endOffset is zero or negative to trim from the end;
     * "abcdef" with endOffset -2 and start 1 gives substring(1,4) = "bcd". A start past that end
     * throws StringIndexOutOfBoundsException.
     */
    public static String substringFrom(String str, int endOffset, int start) {
        return str.substring(start, str.length() + endOffset);
    }
}
