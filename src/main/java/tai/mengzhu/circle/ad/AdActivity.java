/*
 * Template for every screen: onCreate points the three context fields at the activity, inflates
 * getLayoutId(), binds the views with ButterKnife, then calls initViews, so a subclass supplies
 * only a layout id and its setup.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds its views with ButterKnife and calls initViews.
 * The ad calls are a plain stand-in, as no ad SDK is part of this build: no banner shows, and an
 * interstitial closes at once.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        mContext = this;
        // The order matters: ButterKnife needs the inflated layout to find views, and initViews
        // needs the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected void loadBannerAd(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    protected void showBanner(ViewGroup bannerView, ViewGroup bannerView2) {
    }

    /**
     * Runs onAdClosed at once, so any override of it runs synchronously inside showAd.
     */
    protected void showAd() {
        onAdClosed();
    }

    /**
     * Called when an interstitial ad is closed.
     */
    protected void onAdClosed() {
    }

    /**
     * No ad loading tip is shown, so there is none to hide.
     */
    protected void hideLoading() {
    }
}
