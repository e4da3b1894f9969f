/*
 * Assigns InputActivity's topbar, bannerView, iv_fenmian, tv_name and btn_book fields from the
 * layout. Clicks on iv_fenmian, btn_book and save go to its onClick, which switches on the view
 * id. Each lookup throws if the id is missing or the view has another type, and unbind clears
 * nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InputActivity_ViewBinding implements Unbinder {
  @UiThread
  public InputActivity_ViewBinding(final InputActivity target, View source) {
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fenmian, "field 'iv_fenmian' and method 'onClick'");
    // The same view is both the cover preview field and a click target, so it is found once, cast
    // for the field, then given the listener.
    target.iv_fenmian = Utils.castView(view, R.id.iv_fenmian, "field 'iv_fenmian'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_book, "field 'btn_book' and method 'onClick'");
    target.btn_book = Utils.castView(view, R.id.btn_book, "field 'btn_book'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // save has no field; it is looked up only so the click listener can be attached.
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
