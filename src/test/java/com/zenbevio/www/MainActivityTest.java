/*
 * Starts MainActivity in Robolectric, the app's host here, and makes the game's calls to
 * UnifiedNativeExpressActivity, idling the main Looper after each as the UI thread would run.
 */
package com.zenbevio.www;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test gets a fresh MainActivity; the ad stub answers on the main Looper, so every call is
 * followed by idle before anything is asserted.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main Looper, including the Runnable that the stub ad's
        // loadAd posts; without it no ad callback would have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LinearLayout overlay() {
        LinearLayout found = null;
        // Scans every window view and keeps the last LinearLayout, returning null when no window
        // holds one.
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view instanceof LinearLayout) {
                found = (LinearLayout) view;
            }
        }
        return found;
    }

    private View banner() {
        // The banner is the content frame's first child because onCreate passed it straight to
        // setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startAddsHiddenOverlayAndShowsBanner() {
        assertEquals(MainActivity.activity, activity);
        assertEquals(View.GONE, overlay().getVisibility());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void loadAdShowsAdInOverlayAndHidesBanner() {
        UnifiedNativeExpressActivity.loadAd();
        idle();
        LinearLayout overlay = overlay();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, overlay.getChildCount());
        View ad = overlay.getChildAt(0);
        // The stub view takes its LinearLayout size from the AdParams width and height, so these
        // check that the requested size reached the ad.
        assertEquals(240, ad.getLayoutParams().width);
        assertEquals(180, ad.getLayoutParams().height);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void closeControlEmptiesOverlayAndBringsBannerBack() {
        UnifiedNativeExpressActivity.loadAd();
        idle();
        LinearLayout overlay = overlay();
        ((ViewGroup) overlay.getChildAt(0)).getChildAt(0).performClick();
        idle();
        assertEquals(0, overlay.getChildCount());
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void destroyAdBeforeAnyLoadKeepsBanner() {
        UnifiedNativeExpressActivity.destroyAd();
        idle();
        assertEquals(View.GONE, overlay().getVisibility());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }

    @Test
    public void failedLoadShowsNothingAndKeepsBanner() {
        String id = PayConstants.nativeID;
        // An empty position id makes the stub ad call onAdFailed with code 402 instead of
        // onAdReady.
        PayConstants.nativeID = "";
        try {
            UnifiedNativeExpressActivity.loadAd();
            idle();
        } finally {
            PayConstants.nativeID = id;
        }
        assertEquals(0, overlay().getChildCount());
        assertEquals(View.GONE, overlay().getVisibility());
        assertEquals(View.VISIBLE, banner().getVisibility());
    }
}
