// Channel account SDK stand-in: a sign-in service, not rebuilt here. Init checks only that an
// app id is given.
package com.kyzh.gamesdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.InitCallBackLister;

public class SDKAPI {

    public static final String TAG = "SDKAPI";

    private static final SDKAPI instance = new SDKAPI();

    private AccountCallBackLister accountListener;

    public static SDKAPI getInstance() {
        return instance;
    }

    public void init(Activity activity, GameInfoSetting setting,
                     AccountCallBackLister accountListener, InitCallBackLister initListener) {
        this.accountListener = accountListener;
        if (TextUtils.isEmpty(setting.getAppId())) {
            initListener.onFailure(-1, "appid is empty");
        } else {
            initListener.onSuccess();
        }
    }

    /** The player's action in the channel's account screens; uid, name and token may be null. */
    public void accountEvent(int eventType, String uid, String name, String token) {
        accountListener.onAccountEventCallBack(new AccountEventResultInfo(eventType,
                new AccountEventResultInfo.PlayerInfo(uid, name, token)));
    }

    public void exit(Activity activity, final ExitCallBackLister listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Exit the game?")
                .setCancelable(false)
                .setPositiveButton("Exit", (dialog, which) -> listener.onExitDialogSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> listener.onExitDialogCancel())
                .show();
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity);
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity);
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity);
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity);
    }

    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity);
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent " + activity + " " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode);
    }
}
