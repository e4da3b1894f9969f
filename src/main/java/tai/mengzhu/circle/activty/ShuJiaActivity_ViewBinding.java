/*
 * Butterknife-style binder that fills ShuJiaActivity's topbar and rv fields from the source view
 * by id. findRequiredViewAsType throws if either view is missing or has a different type, and
 * unbind does nothing, so the fields stay set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ShuJiaActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShuJiaActivity_ViewBinding(ShuJiaActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
