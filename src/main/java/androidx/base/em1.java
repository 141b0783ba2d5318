package androidx.base;

/** A DLNA device. */
public class em1 {

    /** The device's details. */
    public final fm1 OooO0o0;

    public em1(fm1 details) {
        OooO0o0 = details;
    }
}
