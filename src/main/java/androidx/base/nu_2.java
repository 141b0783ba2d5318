package androidx.base;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** The DLNA screen's ViewModel: OooO0O0 holds the devices found, each listed once. */
public class nu_2 extends ViewModel {

    private final Consumer<nm1> listener = this::add;

    /** Registers with jr each time a screen observes it: a recreated screen's onDestroy has emptied jr's listeners. */
    public final MutableLiveData<List<nm1>> OooO0O0 = new MutableLiveData<List<nm1>>() {
        @Override
        public void observe(LifecycleOwner owner, Observer<? super List<nm1>> observer) {
            super.observe(owner, observer);
            if (!jr.OooO0oo().OooOO0.contains(listener)) {
                jr.OooO0oo().OooOO0.add(listener);
            }
        }
    };

    private final List<nm1> devices = new ArrayList<>();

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
