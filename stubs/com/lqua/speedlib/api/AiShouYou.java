// Speed library stand-in: no network and no speed change; it logs the config request and
// shows a small view with the notice and the speed range.
package com.lqua.speedlib.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lqua.speedlib.style.CustomSpeedInterface;

public class AiShouYou {

    public static final String TAG = "AiShouYou";
    public static final long SHOW_DELAY_MS = 1000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static InitConfigCallback config;
    private static CustomSpeedInterface speed;
    private static TextView floatingView;

    public static void init(Activity activity, InitConfigCallback callback) {
        config = callback;
        Log.i(TAG, "config request " + config.getConfigUrl() + " " + config.getParams());
    }

    public static void setCustomSpeedInterface(CustomSpeedInterface speedInterface) {
        speed = speedInterface;
    }

    public static void showFloatingViewDelay(final Activity activity) {
        handler.postDelayed(() -> {
            floatingView = new TextView(activity);
            floatingView.setText(speed.notice() + "\nx1 - x" + speed.maxSpeed()
                    + ", step " + speed.stepping());
            activity.addContentView(floatingView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Log.i(TAG, "floating view: " + floatingView.getText());
        }, SHOW_DELAY_MS);
    }

    public static void destroyFloatingView() {
        handler.removeCallbacksAndMessages(null);
        if (floatingView != null) {
            ((ViewGroup) floatingView.getParent()).removeView(floatingView);
            floatingView = null;
        }
    }
}
