package androidx.base;

/** The details of a DLNA device from its description. */
public class DeviceDetails {

    /** The friendlyName from the description. */
    public final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }
}
