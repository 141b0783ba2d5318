package androidx.localbroadcastmanager;

/** The lookup of the app's hidden constants. */
public class BroadcastStringDecoder {

    public static int decodeConstant(String key) {
        throw new UnsupportedOperationException("hidden constants are not decoded");
    }
}
