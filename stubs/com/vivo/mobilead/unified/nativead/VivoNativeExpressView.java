/*
 * Stand-in for vivo's ad SDK: a loaded native express ad, shown as a solid blue placeholder with a
 * "Close" control in its corner. It tells the ad's listener onAdShow the first time it is shown on
 * screen, onAdClick on a click and onAdClose on its close control. Its placeholder video plays
 * while it is shown: onVideoStart the first time, onVideoPlay on each show, onVideoPause on each
 * hide. destroy releases both listeners and may be called again.
 */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {
    private UnifiedVivoNativeExpressAdListener adListener;
    private MediaListener mediaListener;
    private boolean shown, exposed;

    VivoNativeExpressView(Context context, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        adListener = listener;
        setLayoutParams(new LinearLayout.LayoutParams(
                adParams.getNativeExpressWidth(), adParams.getNativeExpressHeight()));
        setBackgroundColor(0xFF1E88E5);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClick(VivoNativeExpressView.this);
                }
            }
        });
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF212121);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClose(VivoNativeExpressView.this);
                }
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.RIGHT));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void destroy() {
        adListener = null;
        mediaListener = null;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        setShown(isShown());
    }

    @Override
    protected void onDetachedFromWindow() {
        setShown(false);
        super.onDetachedFromWindow();
    }

    private void setShown(boolean nowShown) {
        if (adListener == null || nowShown == shown) {
            return;
        }
        shown = nowShown;
        if (shown && !exposed) {
            exposed = true;
            adListener.onAdShow(this);
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        }
        if (mediaListener != null) {
            if (shown) {
                mediaListener.onVideoPlay();
            } else {
                mediaListener.onVideoPause();
            }
        }
    }
}
