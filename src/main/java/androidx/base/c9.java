package androidx.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The base Fragment: shows the layout OooO0Oo() and sets it up in OooO0o0() once the view exists. */
public abstract class c9 extends Fragment {

    /** The Activity this fragment is attached to. */
    public Activity OooOOO;

    public abstract int OooO0Oo();

    public abstract void OooO0o0();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        OooOOO = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(OooO0Oo(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OooO0o0();
    }

    public View OooO0OO(int id) {
        return getView().findViewById(id);
    }
}
