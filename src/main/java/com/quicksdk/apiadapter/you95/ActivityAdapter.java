/*
 * Forwards the host activity's lifecycle events to the channel SDK singleton and logs each one
 * under a channel-specific tag. onApplicationInit must run first, because it stores the
 * application context that getResId uses and builds the tag from app config. onStart and onResume
 * forward only after SdkAdapter.inited has been set by a successful init; the other forwarded
 * calls do not check it. onDestroy also clears the stored context and removes the speed library's
 * floating view. Several interface hooks are empty or return null.
 */
package com.quicksdk.apiadapter.you95;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.kyzh.gamesdk.api.SDKAPI;
import com.lqua.speedlib.api.AiShouYou;
import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.utility.AppConfig;

public class ActivityAdapter implements IActivityAdapter {

    /**
     * Set by onApplicationInit and cleared to null in onDestroy; getResId dereferences it, so it
     * works only between those two calls.
     */
    private static Context mContext;
    /**
     * SdkAdapter copies this value when that class loads, so what it logs with depends on whether
     * onApplicationInit has run by then.
     */
    public static String tag = "";

    /**
     * Looks up a resource id by name and type in the app's own package through the stored context;
     * Resources.getIdentifier returns 0 when nothing matches.
     */
    public static int getResId(final String name, final String defType) {
        return mContext.getResources().getIdentifier(name, defType,
                mContext.getPackageName());
    }

    /**
     * Holder idiom: the JVM creates the single instance lazily and thread-safely on the first
     * getInstance call.
     */
    private static class AdapterHolder {
        private static ActivityAdapter adapter = new ActivityAdapter();
    }

    public static ActivityAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    @Override
    public void onApplicationInit(Context context) {
        mContext = context;
        // For example, a configured channel name of "abc" gives the tag "channel.abc".
        tag = "channel."
                + AppConfig.getInstance().getConfigValue("quicksdk_channel_name");
        Log.i(tag, "onApplicationInit");
    }

    private Activity mActivity;

    @Override
    public void onCreate(Activity activity) {
        Log.i(tag, "onCreate");
        // Kept so onNewIntent, which receives no activity, can still pass one to the channel SDK.
        mActivity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onStart(Activity activity) {
        // Skips forwarding until the channel SDK has reported init success, because SdkAdapter
        // sets inited only in initSuccessed.
        if (!SdkAdapter.inited) {
            return;
        }
        Log.i(tag, "onStart");

        SDKAPI.getInstance().onStart(activity);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public ClassLoader getClassLoader() {
        return null;
    }

    @Override
    public Resources getResources() {
        return null;
    }

    @Override
    public void startActivity(Intent intent) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {

    }

    @Override
    public void onResume(Activity activity) {
        Log.i(tag, "onResume");
        // Logs before the guard, unlike onStart, so a resume is logged even before init completes.
        if (!SdkAdapter.inited) {
            return;
        }
        SDKAPI.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(tag, "onPause");
        SDKAPI.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Log.i(tag, "onStop");
        SDKAPI.getInstance().onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        Log.i(tag, "onRestart");
        SDKAPI.getInstance().onRestart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i(tag, "onDestroy");
        // Clears the context before the SDK teardown, and getResId cannot be used after this
        // point.
        mContext = null;
        SDKAPI.getInstance().onDestroy(activity);
        //删除悬浮窗口
        AiShouYou.destroyFloatingView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.i(tag, "onNewIntent");
        // Uses the activity saved in onCreate, which is null if onCreate has not run.
        SDKAPI.getInstance().onNewIntent(mActivity, intent);
    }

    @Override
    public void onActivityResult(Activity act, int requestCode, int resultCode,
                                 Intent data) {
        Log.i(tag, "onActivityResult");
        SDKAPI.getInstance().onActivityResult(act, requestCode, resultCode, data);
    }
}
