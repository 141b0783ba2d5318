package androidx.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.tvbox.osc.ui.fragment.DlnaFragment;

/** A click on a row chooses that device as the one to cast to. */
public final class DeviceClickListener implements OnItemClickListener {

    private final DlnaFragment fragment;

    public DeviceClickListener(DlnaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DlnaManager.getInstance().castDevice = (RemoteDevice) fragment.getAdapter().getItem(position);
    }
}
