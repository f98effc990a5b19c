/*
 * Shows a native express ad in a window laid over the bottom of MainActivity.activity, and swaps
 * it with that activity's banner. init must run first: it adds a hidden container to the window
 * manager, and the ad callbacks and destroy all write into that container. loadAd posts open to
 * the UI thread, which builds the ad parameters and starts a load. The listener then puts the
 * ready view in the container and shows it, closes the banner when the ad is exposed, and calls
 * destroy when the ad is closed. destroy hides the container and brings the banner back. All ad
 * state is static, so the class holds one ad at a time.
 */
package com.zenbevio.www;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity extends Activity {
    private static final String TAG = UnifiedNativeExpressActivity.class.getSimpleName();
    private String positionId;
    private boolean autoWidth, autoHeight;
    private int videoPolicy;
    private CheckBox autoWidthCkb, autoHeightCkb;
    private EditText widthEdt, heightEdt;
    private Spinner videoPolicySpn;
    /**
     * Declared as ViewManager but set in init to the activity's WindowManager; destroy never
     * removes the container from it.
     */
    public static ViewManager mWindowManager;
    private static FrameLayout container;
    private static UnifiedVivoNativeExpressAd nativeExpressAd;
    private static VivoNativeExpressView nativeExpressView;
    static LinearLayout nativeAdContainer;
    private static boolean isPlaying = false;
    private boolean containerError = false;

    public static void init() {
        ViewGroup.LayoutParams containerLp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Starts GONE so the empty overlay takes no space until onAdReady makes it visible.
        nativeAdContainer = new LinearLayout(MainActivity.activity);
        nativeAdContainer.setLayoutParams(containerLp);
        nativeAdContainer.setVisibility(View.GONE);

        WindowManager.LayoutParams bannerParam = new WindowManager.LayoutParams();
        bannerParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        bannerParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        bannerParam.gravity = Gravity.BOTTOM;
        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus away from the game window,
        // and BOTTOM gravity with wrap-content size pins it to the bottom edge at the ad's own
        // size.
        bannerParam.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        mWindowManager = (WindowManager) MainActivity.activity.getSystemService(Activity.WINDOW_SERVICE);
        // Every call adds a new container, and the static field keeps only the latest one, so call
        // init once and before loadAd, or onAdReady will find a null container.
        mWindowManager.addView(nativeAdContainer, bannerParam);
    }

    /**
     * Posts destroy to the UI thread, because views may only be changed there; callers on other
     * threads should use this instead of destroy.
     */
    public static void destroyAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                destroy();
            }
        });
    }

    /**
     * Runs on the calling thread. It empties and hides the container before the ad view is
     * destroyed, and nativeExpressView keeps its old reference afterwards.
     */
    public static void destroy() {
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            nativeAdContainer.setVisibility(View.GONE);
        }
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }
        // Runs even when no ad was showing, so every destroy brings the banner back.
        MainActivity.activity.openBanner();
    }

    public static void loadAd() {
        MainActivity.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    private static void open() {
        // Integer arithmetic gives a requested size of 240 by 180 (320*3/4 and 240*3/4).
        AdParams adParams = new AdParams.Builder(PayConstants.nativeID)
                .setVideoPolicy(1)
                .setNativeExpressWidth(320 * 3 / 4)
                .setNativeExpressHegiht(240 * 3 / 4).build();
        // Each call replaces the stored ad object with a new instance.
        nativeExpressAd = new UnifiedVivoNativeExpressAd(
                MainActivity.activity, adParams, expressListener);
        nativeExpressAd.loadAd();
    }


    private static UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        /**
         * 拉取到广告
         * @param vivoNativeExpressView 拉取到的广告
         */
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdReady................");
            // removeAllViews before addView means only the newest ad view is ever in the
            // container.
            if (vivoNativeExpressView != null) {
                if (nativeExpressView != null) {
                    nativeExpressView.destroy();
                }
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(mediaListener);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(vivoNativeExpressView);
                nativeAdContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 拉取失败回调
         * @param vivoAdError 失败原因
         */
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................");
        }

        /**
         * 广告点击回调
         * @param vivoNativeExpressView 被点击的广告
         */
        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        /**
         * 广告曝光回调
         * @param vivoNativeExpressView 被曝光的广告
         */
        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            // The banner is closed only on exposure, not when the ad is ready. A failed load only
            // logs, so after a failure the banner stays on screen.
            Log.i(TAG, "onAdShow................");
            // 关闭banner
            MainActivity.activity.destroyBanner();
        }

        /**
         * 广告关闭按钮被点击
         * @param vivoNativeExpressView 被点击的广告
         */
        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i(TAG, "onAdClose................");
            // 释放广告展示容器
            destroy();
        }
    };

    /**
     * Attached to each ad view in onAdReady. Only pause and play change isPlaying, so it reflects
     * the last of those two events.
     */
    private static MediaListener mediaListener = new MediaListener() {
        /**
         * 视频开始的回调
         */
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        /**
         * 视频暂停的回调
         */
        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            isPlaying = false;
        }

        /**
         * 视频开始播放的回调
         */
        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        /**
         * 视频播放出错的回调
         */
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        /**
         * 视频播放完毕时的回调
         */
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        /**
         * 视频缓存到本地的回调
         */
        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };

}
