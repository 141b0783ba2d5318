package com.github.tvbox.osc.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.base.c9;
import androidx.base.em1;
import androidx.base.fm1;
import androidx.base.go;
import androidx.base.ho;
import androidx.base.io_2;
import androidx.base.jr;
import androidx.base.nm1;
import androidx.base.nu_2;
import androidx.base.ro;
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
public final class DlnaFragment extends c9 {

    public RecyclerView recyclerView;

    /**
     * Built lazily on the first getValue call and scoped to this fragment by ViewModelProvider, so
     * every later call returns the same nu_2 instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    /**
     * Built lazily and only once, so the adapter handed to the list and the one given the click
     * listener are the same object.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    private final class ViewModelInitializer extends Lambda<nu_2> implements Function0<nu_2> {

        @Override
        public final nu_2 invoke() {
            return new ViewModelProvider(DlnaFragment.this).get(nu_2.class);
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
    public int OooO0Oo() {
        return R.layout.fragment_dlna;
    }

    public final ListAdapter getAdapter() {
        return (ListAdapter) adapter$delegate.getValue();
    }

    @Override
    public void OooO0o0() {
        View view = OooO0OO(R.id.rv_dlna_activity_device);
        recyclerView = (RecyclerView) view;
        // The list takes its context from OooOOO, the same Activity that onStart and onStop pass
        // to jr.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.OooOOO);
        // 1 is LinearLayoutManager.VERTICAL, giving a vertical device list.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new ho(this));

        ((nu_2) viewModel$delegate.getValue()).OooO0O0.observe(this, new go(new ro(this)));

        ((ImageView) OooO0OO(R.id.ivRefresh)).setOnClickListener(new io_2(this));
        jr.OooO0oo().OooO(null, 60);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from EventBus before the shared jr manager's OooOO0 collection is
        // emptied.
        EventBus.getDefault().unregister(this);
        jr manager = jr.OooO0oo();
        if (!manager.OooOO0.isEmpty()) {
            manager.OooOO0.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        jr manager = jr.OooO0oo();
        Activity activity = this.OooOOO;
        manager.OooO0o0(activity);
    }

    /**
     * jr is called before super.onStop, the reverse of onStart, which calls it after
     * super.onStart.
     */
    @Override
    public void onStop() {
        jr manager = jr.OooO0oo();
        Activity activity = this.OooOOO;
        manager.OooOO0(activity);
        super.onStop();
    }

    public static final class ListAdapter extends BaseQuickAdapter {

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object obj) {
            // Every list item must be an nm1; any other type throws ClassCastException here.
            em1 dlnaItem = (nm1) obj;
            fm1 device = dlnaItem.OooO0o0;
            // An item without a device shows null as its name text.
            baseViewHolder.setText(R.id.tvName, device != null ? device.OooO0OO : null);
        }

        public ListAdapter() {
            super(R.layout.item_dlna_device_1);
        }
    }
}
