/*
 * Full-screen reader: openBook starts it with "path" and "title" extras, and initViews shows the
 * title, wires the back button and gives a NurReaderView a book source built from that path. The
 * activity registers itself as the view's page-change listener through interface a and logs each
 * page change. AdActivity's showBanner then fills the two banner containers.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jhgf.sars.zcx.R;
import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;
import com.nurmemet.readbook.c.e_2;
import com.nurmemet.readbook.c.f_2;
import com.nurmemet.readbook.widget.NurReaderView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;

public class TurnBookActivity extends AdActivity implements a {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.nurReaderView)
    NurReaderView nurReaderView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    /**
     * The extra keys "path" and "title" must match the ones initViews reads back; a null title or
     * path is carried through as-is.
     */
    public static void openBook(Context context, String title, String path) {
        context.startActivity(new Intent(context, TurnBookActivity.class).putExtra("path", path).putExtra("title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_turn_book;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String path = getIntent().getStringExtra("path");
        // The anonymous subclass overrides b() to return e_2.a(path) for the stored path and e()
        // to return an empty string; path is captured from the local variable above.
        b bookSource = new b(this) {
            @Override
            public String b() {
                return e_2.a(path);
            }

            @Override
            public String e() {
                return "";
            }
        };
        bookSource.g(new f_2(this));
        bookSource.h(false);
        nurReaderView.h(bookSource);
        // Registers this activity, so the b(int, int, float) override below receives the reader's
        // page changes.
        nurReaderView.setmPageChangeListeners(this);

        // bannerView is the bound field, while the second container is looked up directly here
        // because it has no bound field.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    /**
     * Only the current page is logged, under tag "8899"; totalPage and progress are passed in but
     * not used here.
     */
    @Override
    public void b(int currentPage, int totalPage, float progress) {
        Log.i("8899", "onChange: " + currentPage);
    }
}
