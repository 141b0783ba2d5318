package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

/** A click on the refresh image searches again. */
public final class RefreshClickListener implements View.OnClickListener {

    public RefreshClickListener(DlnaFragment fragment) {
    }

    @Override
    public void onClick(View view) {
        DlnaManager.getInstance().search(null, 60);
    }
}
