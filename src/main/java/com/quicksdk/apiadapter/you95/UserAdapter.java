/*
 * Relays the channel's account results to the host's notifiers held by QuickSDK. Each method logs
 * the event under ActivityAdapter.tag and then, only if the matching notifier is set, calls its
 * success, cancel or failure method. Login and switch-account successes wrap uid, name and token
 * in a UserInfo. Failures turn a null message into an empty string and always send an empty trace.
 * When no notifier is registered, the event is only logged.
 */
package com.quicksdk.apiadapter.you95;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

public class UserAdapter {

    /**
     * The JVM runs this holder's initializer only when getInstance first reads the field, and only
     * once, so every caller shares one adapter without any locking.
     */
    private static class AdapterHolder {
        private static UserAdapter adapter = new UserAdapter();
    }

    public static UserAdapter getInstance() {
        return AdapterHolder.adapter;
    }

    public void loginSuccessed(Activity activity, String uid, String uname, String token) {
        Log.d(ActivityAdapter.tag, "login successed, uid:" + uid);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo(uid, uname, token));
        }
    }

    public void loginFailed(String content) {
        Log.e(ActivityAdapter.tag, "login failed:" + content);
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            // A null content becomes "" so the notifier never receives null, and the second
            // argument is always empty; for example, loginFailed(null) reaches the host as
            // onFailed("", "").
            QuickSDK.getInstance().getLoginNotifier().onFailed(content == null ? "" : content, "");
        }
    }

    public void loginCanceled() {
        Log.d(ActivityAdapter.tag, "login canceled");
        if (QuickSDK.getInstance().getLoginNotifier() != null) {
            QuickSDK.getInstance().getLoginNotifier().onCancel();
        }
    }

    public void switchAccountSuccessed(Activity activity, String uid, String uname, String token) {
        Log.d(ActivityAdapter.tag, "switch account successed, uid:" + uid);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier()
                    .onSuccess(new UserInfo(uid, uname, token));
        }
    }

    public void switchAccountFailed(String content) {
        Log.e(ActivityAdapter.tag, "switch account failed:" + content);
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier()
                    .onFailed(content == null ? "" : content, "");
        }
    }

    public void switchAccountCanceled() {
        Log.d(ActivityAdapter.tag, "switch account canceled");
        if (QuickSDK.getInstance().getSwitchAccountNotifier() != null) {
            QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        }
    }

    public void logoutSuccessed() {
        Log.d(ActivityAdapter.tag, "logout successed");
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    /**
     * Logout has no cancel callback in Notifier, so a logout that ends without success can only be
     * reported here as a failure.
     */
    public void logoutFailed(String content) {
        Log.e(ActivityAdapter.tag, "logout failed:" + content);
        if (QuickSDK.getInstance().getLogoutNotifier() != null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed(content == null ? "" : content, "");
        }
    }
}
