package androidx.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** The base Fragment: shows the layout getLayoutResID() and sets it up in init() once the view exists. */
public abstract class BaseFragment extends Fragment {

    /** The Activity this fragment is attached to. */
    public Activity activity;

    public abstract int getLayoutResID();

    public abstract void init();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResID(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public View findViewById(int id) {
        return getView().findViewById(id);
    }
}
