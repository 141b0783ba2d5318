package androidx.base;

/** A DLNA device found on the network, known by the LOCATION of its description. */
public class nm1 extends em1 {

    public final String location;

    public nm1(String location, fm1 details) {
        super(details);
        this.location = location;
    }
}
