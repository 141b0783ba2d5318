package androidx.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** The DLNA screen's ViewModel: OooO0O0 holds the devices found, each listed once. */
public class nu_2 extends ViewModel {

    public final MutableLiveData<List<nm1>> OooO0O0 = new MutableLiveData<>();

    private final List<nm1> devices = new ArrayList<>();

    public nu_2() {
        jr.OooO0oo().OooOO0.add(this::add);
    }

    private synchronized void add(nm1 device) {
        for (nm1 known : devices) {
            if (known.location.equals(device.location)) {
                return;
            }
        }
        devices.add(device);
        OooO0O0.postValue(new ArrayList<>(devices));
    }
}
