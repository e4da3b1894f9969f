/*
 * Looks up MainActivity's seven bound views by id in the inflated layout and assigns them;
 * ButterKnife.bind in AdActivity.onCreate runs it, so initViews always starts with every field
 * set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Each id is required: a missing view or one of another type throws here, before initViews
        // runs.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", GridLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RecyclerView.class);
        target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", RecyclerView.class);
        target.models = Utils.findRequiredViewAsType(source, R.id.models, "field 'models'", RecyclerView.class);
        target.novels = Utils.findRequiredViewAsType(source, R.id.novels, "field 'novels'", RecyclerView.class);
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", RecyclerView.class);
    }

    /**
     * Leaves the fields as they are; nothing is cleared.
     */
    @Override
    public void unbind() {
    }
}
