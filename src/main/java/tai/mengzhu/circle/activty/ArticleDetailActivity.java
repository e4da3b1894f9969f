/*
 * Detail screen for one ArticleModel: start() packs the model into the intent as a Serializable
 * extra, and initViews, which AdActivity calls after binding the views, reads it back and fills
 * the bound views.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jhgf.sars.zcx.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Shows one ArticleModel, passed under the "model" extra: title, cover, author, description and
 * content.
 */
public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.auther)
    TextView auther;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.content)
    TextView content;

    /**
     * The "model" key must match the key initViews reads.
     */
    public static void start(Context context, ArticleModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // The top bar's back button only finishes this screen.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The intent must carry the "model" extra; without it model is null and the next line
        // throws.
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topbar.setTitle(model.title);
        Glide.with(context).load(model.img).placeholder(R.mipmap.ic_launcher).into(img);
        title.setText(model.title);
        auther.setText(model.auther);
        des.setText(model.des);
        content.setText(model.url);
    }
}
