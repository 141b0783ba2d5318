/*
 * Replaces the rows of the DlnaFragment adapter with each device list it is invoked with, acting
 * as a one-argument Kotlin function that returns Unit.
 */
package androidx.base;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Puts the devices found into the fragment's list. */
public final class DeviceListUpdater extends Lambda<Unit> implements Function1<List<RemoteDevice>, Unit> {

    private final DlnaFragment fragment;

    public DeviceListUpdater(DlnaFragment fragment) {
        // The argument 1 gives the Kotlin Lambda its arity.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<RemoteDevice> devices) {
        fragment.getAdapter().setList(devices);
        return Unit.INSTANCE;
    }
}
