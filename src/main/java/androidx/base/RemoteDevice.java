package androidx.base;

/** A DLNA device found on the network, known by the LOCATION of its description. */
public class RemoteDevice extends Device {

    public final String location;

    public RemoteDevice(String location, DeviceDetails details) {
        super(details);
        this.location = location;
    }
}
