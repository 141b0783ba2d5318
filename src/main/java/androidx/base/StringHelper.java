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

    public static float scaleAndOffset(float v, float end, float start, float min) {
        return ((v - end) * start) + min;
    }

    public static int hashScale(String str, int hashSum, int pos) {
        return (str.hashCode() + hashSum) * pos;
    }

    public static String concatIntPair(String str, int hash, String str2, int hashSum) {
        return str + hash + str2 + hashSum;
    }

    public static String concatLong(String next_URL, long offset) {
        return next_URL + offset;
    }

    public static String concatFragment(String url, Fragment fragment, String lastLoad) {
        return url + fragment + lastLoad;
    }

    public static String concatUri(String m3u8, Uri url) {
        return m3u8 + url;
    }

    public static String concatClass(String v, Class next) {
        return v + next;
    }

    public static String concat2(String m3u8Header, String contButton) {
        return m3u8Header + contButton;
    }

    public static String concat4(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    public static String appendUrl(String str, StringBuilder stringBuilder) {
        stringBuilder.append(UMLogUtils.makeUrl(str));
        return stringBuilder.toString();
    }

    public static String appendIntChar(StringBuilder stringBuilder, int version, char endY) {
        stringBuilder.append(version);
        stringBuilder.append(endY);
        return stringBuilder.toString();
    }

    public static String appendIntString(StringBuilder stringBuilder, int currentSpeed, String mobile) {
        stringBuilder.append(currentSpeed);
        stringBuilder.append(mobile);
        return stringBuilder.toString();
    }

    public static NamedNode putAndCreate(Hashtable hashtable, String prefix, NamedNode namedNode, String suffix, NamedNode namedNode2) {
        hashtable.put(prefix, namedNode);
        return new NamedNode(suffix, namedNode2);
    }

    public static String appendLongString(StringBuilder stringBuilder, long base, String suffix) {
        stringBuilder.append(base);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendTwo(StringBuilder stringBuilder, String message, String exceptionName) {
        stringBuilder.append(message);
        stringBuilder.append(exceptionName);
        return stringBuilder.toString();
    }

    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }

    public static String appendMapped(CharMapper charMapper, char mappedD, StringBuffer stringBuffer) {
        stringBuffer.append(charMapper.map(mappedD));
        return stringBuffer.toString();
    }

    public static StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static com.tencent.bugly.proguard.k.a createInfo(com.tencent.bugly.proguard.k source) {
        com.tencent.bugly.proguard.k.a info = new com.tencent.bugly.proguard.k.a();
        source.a(info);
        return info;
    }

    public static StringBuilder buildFiveParts(String clientId2, int data, String playSpeed, int runDuration, String playInfoUrl) {
        return new StringBuilder().append(clientId2).append(data).append(playSpeed).append(runDuration).append(playInfoUrl);
    }

    public static StringBuilder buildThreeParts(String clientId2, int data, String playSpeed) {
        return new StringBuilder().append(clientId2).append(data).append(playSpeed);
    }

    public static StringBuilder buildTwoParts(String version2, String name) {
        return new StringBuilder().append(version2).append(name);
    }

    public static StringBuilder buildThreeStrings(String s, String type, String urlCont) {
        return new StringBuilder().append(s).append(type).append(urlCont);
    }

    public static NdrBuffer deriveAt(int v7LinesPerScreen, int v7LinesIdx, NdrBuffer ndrBufferResult, int getIntResult) {
        ndrBufferResult.advance(v7LinesPerScreen * v7LinesIdx);
        return ndrBufferResult.derive(getIntResult);
    }

    public static Throwable toNoClassDefError(ClassNotFoundException e) {
        return new NoClassDefFoundError().initCause(e);
    }

    public static void appendHexdump(int intData, int intDataLen, StringBuilder stringBuilder, String mHeadline) {
        stringBuilder.append(Hexdump.toHexString(intData, intDataLen));
        stringBuilder.append(mHeadline);
    }

    public static void setTextColorFromRes(Context context, int colorId, TextView mInfo) {
        mInfo.setTextColor(context.getResources().getColor(colorId));
    }

    public static void putFourEntries(int handlerInitTCPSocket, HashMap map, String protocolCalcMd5, int handlerInitUDPSocket, String protocolGetUka, int parsePatternSPSPPS, String protocolBind, int parsePatternIFRAME, String protocolWifiCards) {
        map.put(protocolCalcMd5, Integer.valueOf(handlerInitTCPSocket));
        map.put(protocolGetUka, Integer.valueOf(handlerInitUDPSocket));
        map.put(protocolBind, Integer.valueOf(parsePatternSPSPPS));
        map.put(protocolWifiCards, Integer.valueOf(parsePatternIFRAME));
    }

    public static void addEntry(Class aClass, String format, String api, ArrayList arrayList) {
        arrayList.add(new ClassEntry(aClass, format, api));
    }

    public static void logDebugInt(String version2, int page2, String TAG) {
        Log.d(TAG, version2 + page2);
    }

    public static String concatInt(String str, int windowSize) {
        return str + windowSize;
    }

    public static Object hawkGet(String ALL_SOURCE_LIST) {
        return Hawk.get(ALL_SOURCE_LIST, new ArrayList());
    }

    public static void logWarnInt(String source, int duration, String TAG2) {
        com.google.android.exoplayer2.util.Log.w(TAG2, source + duration);
    }

    public static void logErrorException(String adUrl, Exception e, String TAG) {
        Log.e(TAG, adUrl + e);
    }

    public static void logDebugPair(String version2, String name, String TAG) {
        Log.d(TAG, version2 + name);
    }

    public static void logWarnPair(String uuid, String version2, String TAG) {
        com.google.android.exoplayer2.util.Log.w(TAG, uuid + version2);
    }

    public static void logErrorThrowable(String version, Throwable th, String TAG) {
        Log.e(TAG, version + th);
    }

    public static void append3(StringBuilder stringBuilder, String from, String fromSubDirect, String to) {
        stringBuilder.append(from);
        stringBuilder.append(fromSubDirect);
        stringBuilder.append(to);
    }

    public static void appendIntStrIntStr(StringBuilder stringBuilder, int i, String str, int i2, String str2) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        stringBuilder.append(i2);
        stringBuilder.append(str2);
    }

    public static String newBuilderConcat(int lineHeight, String version2, String pid2, String name) {
        return new StringBuilder(lineHeight).append(version2).append(pid2).append(name).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return stringBuilder.toString();
    }

    public static String concatThree(String str, int version, String abi) {
        return str + version + abi;
    }

    public static String substringFrom(String prefix, int domain, int start) {
        return prefix.substring(start, prefix.length() + domain);
    }
}
