package androidx.base;

import android.view.View;

import com.github.tvbox.osc.ui.fragment.DlnaFragment;

/** A click on the refresh image searches again. */
public final class io_2 implements View.OnClickListener {

    public io_2(DlnaFragment fragment) {
    }

    @Override
    public void onClick(View view) {
        jr.OooO0oo().OooO(null, 60);
    }
}
