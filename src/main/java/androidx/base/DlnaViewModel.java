package androidx.base;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

/** The DLNA screen's ViewModel: devices holds the devices found, each listed once. */
public class DlnaViewModel extends ViewModel {

    private final Consumer<RemoteDevice> listener = this::add;

    /** Registers with DlnaManager each time a screen observes it: a recreated screen's onDestroy has emptied DlnaManager's listeners. */
    public final MutableLiveData<List<RemoteDevice>> devices = new MutableLiveData<List<RemoteDevice>>() {
        @Override
        public void observe(LifecycleOwner owner, Observer<? super List<RemoteDevice>> observer) {
            super.observe(owner, observer);
            if (!DlnaManager.getInstance().listeners.contains(listener)) {
                DlnaManager.getInstance().listeners.add(listener);
            }
        }
    };

    private final List<RemoteDevice> found = new ArrayList<>();

    private synchronized void add(RemoteDevice device) {
        for (RemoteDevice known : found) {
            if (known.location.equals(device.location)) {
                return;
            }
        }
        found.add(device);
        devices.postValue(new ArrayList<>(found));
    }
}
