package androidx.localbroadcastmanager;

/** The lookup of the app's hidden constants. */
public class _u6e0u6e8u6e8u6e1 {

    public static int _۟۟ۤۧۦ_3(String key) {
        throw new UnsupportedOperationException("hidden constants are not decoded");
    }
}
