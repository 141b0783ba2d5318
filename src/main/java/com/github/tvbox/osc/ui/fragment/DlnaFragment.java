package com.github.tvbox.osc.ui.fragment;

import androidx.base.BaseFragment;
import androidx.base.Device;
import androidx.base.DeviceClickListener;
import androidx.base.DeviceDetails;
import androidx.base.DeviceListUpdater;
import androidx.base.DlnaManager;
import androidx.base.DlnaViewModel;
import androidx.base.FunctionObserver;
import androidx.base.RefreshClickListener;
import androidx.base.RemoteDevice;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.tvboxnq.R;

import org.greenrobot.eventbus.EventBus;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// DLNA (Digital Living Network Alliance) fragment
public final class DlnaFragment extends BaseFragment {

    public RecyclerView recyclerView;

    /**
     * Built lazily on the first getValue call and scoped to this fragment by ViewModelProvider, so
     * every later call returns the same DlnaViewModel instance.
     */
    public final Lazy<DlnaViewModel> viewModel = LazyKt.lazy(new ViewModelInitializer());

    /**
     * Built lazily and only once, so the adapter handed to the list and the one given the click
     * listener are the same object.
     */
    public final Lazy<ListAdapter> adapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    public static final int INITIAL_STATE = 0;

    private final class ViewModelInitializer extends Lambda<DlnaViewModel> implements Function0<DlnaViewModel> {

        @Override
        public final DlnaViewModel invoke() {
            return new ViewModelProvider(DlnaFragment.this).get(DlnaViewModel.class);
        }
        public ViewModelInitializer() {
            super(0);
        }
    }

    private static final class AdapterFactory extends Lambda<ListAdapter> implements Function0<ListAdapter> {

        public static final AdapterFactory INSTANCE = new AdapterFactory();

        @Override
        public final ListAdapter invoke() {
            return new ListAdapter();
        }
        public AdapterFactory() {
            super(0);
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_dlna;
    }

    public final ListAdapter getAdapter() {
        return adapter.getValue();
    }

    @Override
    public void init() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_dlna_activity_device);
        // The list takes its context from activity, the same Activity that onStart and onStop pass
        // to DlnaManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new DeviceClickListener(this));

        viewModel.getValue().devices.observe(this, new FunctionObserver(new DeviceListUpdater(this)));

        findViewById(R.id.ivRefresh).setOnClickListener(new RefreshClickListener(this));
        DlnaManager.getInstance().search(null, 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from EventBus before the shared DlnaManager's listeners are
        // emptied.
        EventBus.getDefault().unregister(this);
        DlnaManager manager = DlnaManager.getInstance();
        if (!manager.listeners.isEmpty()) {
            manager.listeners.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DlnaManager.getInstance().bind(activity);
    }

    /**
     * DlnaManager is called before super.onStop, the reverse of onStart, which calls it after
     * super.onStart.
     */
    @Override
    public void onStop() {
        DlnaManager.getInstance().unbind(activity);
        super.onStop();
    }

    public static final class ListAdapter extends BaseQuickAdapter {

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            // Every list item must be a RemoteDevice; any other type throws ClassCastException here.
            Device dlnaItem = (RemoteDevice) obj;
            DeviceDetails details = dlnaItem.details;
            // An item without details shows null as its name text.
            baseViewHolder.setText(R.id.tvName, details != null ? details.friendlyName : null);
        }

        public ListAdapter() {
            super(R.layout.item_dlna_device_1);
        }
    }
}
