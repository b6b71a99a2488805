/*
 * Plays the host and the player for the adapters. registerNotifiers fills all five QuickSDK
 * notifier slots with Heard records, which turn callbacks into lines such as "login success: u1
 * Ann t1". pressExit clicks a button of the latest AlertDialog and then drains the main looper.
 * The run test is a scripted session driven by system properties: it loads config keys, walks the
 * adapters through application init, create, start, SDK init and the rest of the lifecycle, then
 * feeds account events and resource lookups. It ends by answering the exit dialog and destroying
 * the adapter.
 */
package com.quicksdk.apiadapter.you95;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.kyzh.gamesdk.api.SDKAPI;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.Notifier;
import com.quicksdk.notifier.UserNotifier;
import com.quicksdk.utility.AppConfig;

import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Plays the host framework's part (and the player's): run by the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** Registers the host's five notifiers; each hands what it hears to out as one line. */
    static void registerNotifiers(Consumer<String> out) {
        QuickSDK sdk = QuickSDK.getInstance();
        sdk.setInitNotifier(new Heard("init", out));
        sdk.setExitNotifier(new Heard("exit", out));
        sdk.setLogoutNotifier(new Heard("logout", out));
        sdk.setLoginNotifier(new Heard("login", out));
        sdk.setSwitchAccountNotifier(new Heard("switch", out));
    }

    /**
     * One record serves both notifier interfaces; the single onFailed(String, String) satisfies
     * both and drops the trace.
     */
    private record Heard(String name, Consumer<String> out) implements Notifier, UserNotifier {
        public void onSuccess() {
            out.accept(name + " success");
        }

        public void onSuccess(UserInfo user) {
            out.accept(name + " success: " + user.getUID() + " " + user.getUserName() + " "
                    + user.getToken());
        }

        public void onCancel() {
            out.accept(name + " cancel");
        }

        public void onFailed(String message, String trace) {
            out.accept(name + " failed: " + message);
        }
    }

    /** Presses the exit dialog's confirm or cancel button, as the player would. */
    static void pressExit(boolean confirm) {
        // Confirm presses BUTTON_POSITIVE and cancel presses BUTTON_NEGATIVE. If no dialog has
        // been shown, getLatestAlertDialog has nothing to return and this line fails.
        ShadowAlertDialog.getLatestAlertDialog().getButton(confirm ? DialogInterface.BUTTON_POSITIVE
                : DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs whatever the click posted, so the notifier lines are heard before pressExit
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        // Mirrors android.util.Log output to stdout, so adapter and stub logs interleave with the
        // HOST lines.
        ShadowLog.stream = System.out;
        for (String key : new String[] {"APPID", "LOGIN_KEY", "PAY_KEY", "quicksdk_channel_name"}) {
            // An absent property becomes "", and an empty APPID makes the stub's init report
            // failure code -1.
            AppConfig.getInstance().setConfigValue(key, System.getProperty(key, ""));
        }
        registerNotifiers(line -> System.out.println("HOST: " + line));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityAdapter activityAdapter = ActivityAdapter.getInstance();
        activityAdapter.onApplicationInit(activity.getApplication());
        activityAdapter.onCreate(activity);
        activityAdapter.onStart(activity);
        SdkAdapter sdkAdapter = SdkAdapter.getInstance();
        sdkAdapter.init(activity);
        // Two seconds covers the stub's 1000 ms delay, so the floating view exists before the
        // summary line prints.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("HOST: isShowExitDialog " + sdkAdapter.isShowExitDialog()
                + ", sdkSubVersion " + sdkAdapter.getSdkSubVersion()
                + ", channelSdkVersion " + sdkAdapter.getChannelSdkVersion());

        // Repeated after init because the first onStart ran before init and reached no channel
        // call.
        activityAdapter.onStart(activity);
        activityAdapter.onResume(activity);
        for (String event : System.getProperty("events", "").split(",")) {
            // Padding makes every field present. For example, "1000:u1:Ann:t1" becomes [1000, u1,
            // Ann, t1, "", "", ""], and a bare "1006" becomes [1006, "", "", ""]. An unset
            // property yields one empty event, which is skipped. A non-numeric code makes parseInt
            // throw.
            String[] p = (event + ":::").split(":", -1);
            if (!p[0].isEmpty()) {
                SDKAPI.getInstance().accountEvent(Integer.parseInt(p[0]), p[1], p[2], p[3]);
            }
        }
        for (String pair : System.getProperty("res", "").split(",")) {
            // Entries without a colon are skipped. "app_name:string" becomes getResId("app_name",
            // "string"), and any parts after the second are ignored.
            if (pair.contains(":")) {
                String[] p = pair.split(":");
                System.out.println("HOST: getResId(" + pair + ") = "
                        + ActivityAdapter.getResId(p[0], p[1]));
            }
        }
        activityAdapter.onPause(activity);
        activityAdapter.onStop(activity);
        activityAdapter.onRestart(activity);
        activityAdapter.onNewIntent(new Intent("host.NEW_INTENT"));
        activityAdapter.onActivityResult(activity, 1, Activity.RESULT_OK, null);

        sdkAdapter.exit(activity);
        // Any value other than "cancel", including none at all, confirms the exit.
        pressExit(!"cancel".equals(System.getProperty("exit")));
        activityAdapter.onDestroy(activity);
    }
}
