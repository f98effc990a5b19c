/*
 * Stand-in for vivo's ad SDK: loads a native express ad. No ad service is asked; the answer comes
 * later on the main thread, as a network load's would: onAdFailed when the position id is empty,
 * else onAdReady with a placeholder view of the requested size.
 */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams,
                                      UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adParams.getPositionId())) {
                    listener.onAdFailed(new VivoAdError(402, "empty position id"));
                } else {
                    listener.onAdReady(new VivoNativeExpressView(activity, adParams, listener));
                }
            }
        });
    }
}
