package androidx.base;

/** A DLNA device. */
public class Device {

    /** The device's details. */
    public final DeviceDetails details;

    public Device(DeviceDetails details) {
        this.details = details;
    }
}
