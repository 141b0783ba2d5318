package androidx.base;

/** The details of a DLNA device from its description. */
public class fm1 {

    /** The friendlyName. */
    public final String OooO0OO;

    public fm1(String friendlyName) {
        OooO0OO = friendlyName;
    }
}
