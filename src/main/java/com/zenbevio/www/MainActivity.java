/*
 * The app's start. onCreate lays out the screen in code with a banner strip across the bottom,
 * sets up the native express ad overlay through UnifiedNativeExpressActivity.init and opens the
 * banner. The overlay ad hides the banner with destroyBanner while it stands in its place, and
 * brings it back with openBanner. The game calls UnifiedNativeExpressActivity.loadAd and destroyAd.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MainActivity extends Activity {
    private static final String TAG = MainActivity.class.getSimpleName();
    public static MainActivity activity;
    private View banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The banner is a placeholder: one solid orange strip across the bottom of the content.
        banner = new View(this);
        banner.setBackgroundColor(0xFFFF9800);
        setContentView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
        UnifiedNativeExpressActivity.init();
        openBanner();
    }

    @Override
    protected void onDestroy() {
        UnifiedNativeExpressActivity.mWindowManager.removeView(UnifiedNativeExpressActivity.nativeAdContainer);
        super.onDestroy();
    }

    public void openBanner() {
        Log.i(TAG, "openBanner................");
        banner.setVisibility(View.VISIBLE);
    }

    public void destroyBanner() {
        Log.i(TAG, "destroyBanner................");
        banner.setVisibility(View.GONE);
    }
}
