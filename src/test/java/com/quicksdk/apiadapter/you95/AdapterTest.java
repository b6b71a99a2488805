/*
 * Robolectric tests that drive the you95 adapters with a real built Activity. setUp fills
 * AppConfig, registers notifiers that append one line to heard per callback, clears
 * SdkAdapter.inited and runs onApplicationInit and onCreate. Each test then calls init, lifecycle,
 * account or exit methods. It compares heard, or the channel stub's log lines read back through
 * ShadowLog, with an exact expected list. The config, notifiers and flag live in static
 * singletons, so setUp rewrites them before every test.
 */
package com.quicksdk.apiadapter.you95;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kyzh.gamesdk.api.SDKAPI;
import com.quicksdk.utility.AppConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {

    /**
     * Lines arrive in callback order; tests compare whole lists, so an extra, missing or reordered
     * callback fails them.
     */
    private final List<String> heard = new ArrayList<>();
    private final ActivityAdapter activityAdapter = ActivityAdapter.getInstance();
    private final SdkAdapter sdkAdapter = SdkAdapter.getInstance();
    private Activity activity;

    @Before
    public void setUp() {
        AppConfig.getInstance().setConfigValue("APPID", "9501");
        AppConfig.getInstance().setConfigValue("quicksdk_channel_name", "you95");
        HostExample.registerNotifiers(heard::add);
        // Cleared because the tests that never call init expect onStart and onResume to produce no
        // channel log lines.
        SdkAdapter.inited = false;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activityAdapter.onApplicationInit(activity.getApplication());
        activityAdapter.onCreate(activity);
    }

    /** The lifecycle calls that reached the channel SDK. */
    private List<String> channelCalls() {
        // The SDKAPI stub logs one line per forwarded lifecycle call and nothing for init, so this
        // list shows exactly which calls reached the channel, in order.
        return ShadowLog.getLogsForTag(SDKAPI.TAG).stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void hostStartBuildsTagFromChannelName() {
        assertEquals("channel.you95", ActivityAdapter.tag);
    }

    @Test
    public void initSuccessReachesNotifierAndOpensGate() {
        sdkAdapter.init(activity);
        activityAdapter.onStart(activity);
        assertEquals(asList("init success"), heard);
        assertEquals(asList("onStart " + activity), channelCalls());
    }

    @Test
    public void initFailureReportsChannelCodeAndMessage() {
        AppConfig.getInstance().setConfigValue("APPID", "");
        sdkAdapter.init(activity);
        // The expected text pins the exact tab-separated layout the adapter builds from the stub's
        // code -1 and its "appid is empty" message.
        assertEquals(asList("init failed: 初始化状态\t错误码:\t-1\t错误信息:\tappid is empty"), heard);
    }

    @Test
    public void startAndResumeHeldBackBeforeInit() {
        activityAdapter.onStart(activity);
        activityAdapter.onResume(activity);
        assertEquals(asList(), channelCalls());
    }

    @Test
    public void speedViewShowsAfterDelayAndGoesOnDestroy() {
        sdkAdapter.init(activity);
        assertEquals(0, speedViews());
        // Advances the main looper's clock past AiShouYou.SHOW_DELAY_MS (1000 ms), so the posted
        // task adds the view; before this the count is still 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, speedViews());
        activityAdapter.onDestroy(activity);
        assertEquals(0, speedViews());
    }

    private int speedViews() {
        ArrayList<View> views = new ArrayList<>();
        // Counts views whose text contains the notice substring, which the stub puts at the start
        // of the floating view's text.
        activity.getWindow().getDecorView().findViewsWithText(views, "请酌情使用",
                View.FIND_VIEWS_WITH_TEXT);
        return views.size();
    }

    @Test
    public void loginReachesLoginNotifier() {
        sdkAdapter.init(activity);
        SDKAPI.getInstance().accountEvent(1000, "u1", "Ann", "t1");
        assertEquals(asList("init success", "login success: u1 Ann t1"), heard);
    }

    @Test
    public void accountCodesMapOntoNotifiers() {
        sdkAdapter.init(activity);
        // The nine codes yield eight heard lines, so one code in this range reaches no notifier.
        // The failures arrive with empty messages, except the last one, which carries "logout
        // cancel".
        for (int code = 1001; code <= 1009; code++) {
            SDKAPI.getInstance().accountEvent(code, "u2", "Bob", "t2");
        }
        assertEquals(asList("init success", "login failed: ", "login cancel",
                "switch success: u2 Bob t2", "switch failed: ", "switch cancel", "logout success",
                "logout failed: ", "logout failed: logout cancel"), heard);
    }

    @Test
    public void exitConfirmedSucceeds() {
        sdkAdapter.exit(activity);
        // pressExit needs the dialog that exit just showed; without the exit call,
        // getLatestAlertDialog would have none to press.
        HostExample.pressExit(true);
        assertEquals(asList("exit success"), heard);
    }

    @Test
    public void exitCancelledFails() {
        sdkAdapter.exit(activity);
        HostExample.pressExit(false);
        assertEquals(asList("exit failed: exit cancel"), heard);
    }

    @Test
    public void pauseReachesChannel() {
        activityAdapter.onPause(activity);
        assertEquals(asList("onPause " + activity), channelCalls());
    }

    @Test
    public void newIntentUsesActivityKeptByOnCreate() {
        Intent intent = new Intent("test.NEW");
        // onNewIntent gets no Activity, so the logged activity proves the adapter reuses the one
        // passed to onCreate in setUp.
        activityAdapter.onNewIntent(intent);
        assertEquals(asList("onNewIntent " + activity + " " + intent), channelCalls());
    }

    @Test
    public void resourceLookupFindsAppNameOnly() {
        // A result of 0 means no resource of that name and type was found.
        assertNotEquals(0, ActivityAdapter.getResId("app_name", "string"));
        assertEquals(0, ActivityAdapter.getResId("nope", "string"));
    }
}
