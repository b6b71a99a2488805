/*
 * Initializes the channel SDK from app config keys and turns its account, init and exit callbacks
 * into calls on UserAdapter and on the host's notifiers. init registers an account listener that
 * maps numeric event types to login, account-switch and logout outcomes. It also registers an init
 * listener whose success sets the static inited flag that ActivityAdapter checks before forwarding
 * onStart and onResume. The same call then sets up the speed library with the online config and
 * speed settings and schedules its floating view. Exceptions raised while starting init or exit
 * are reported and sent to the failure notifiers.
 */
package com.quicksdk.apiadapter.you95;

import android.app.Activity;
import android.util.Log;

import com.kyzh.gamesdk.GameInfoSetting;
import com.kyzh.gamesdk.api.SDKAPI;
import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;
import com.kyzh.gamesdk.listener.AccountCallBackLister;
import com.kyzh.gamesdk.listener.ExitCallBackLister;
import com.kyzh.gamesdk.listener.InitCallBackLister;
import com.lqua.speedlib.api.AiShouYou;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.ISdkAdapter;
import com.quicksdk.apiadapter.you95.channel.OnlineConfig;
import com.quicksdk.apiadapter.you95.channel.SpeedConfig;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

public class SdkAdapter implements ISdkAdapter {

    private static class AdapterHolder {
        private static SdkAdapter adapter = new SdkAdapter();
    }

    public static SdkAdapter getInstance() {
        return AdapterHolder.adapter;
    }


    /**
     * Copied once when this class loads, so it stays empty if onApplicationInit has not run before
     * then.
     */
    private static String tag = ActivityAdapter.tag;
    /**
     * Static so ActivityAdapter can read it; it is set only by initSuccessed and never reset here.
     */
    public static boolean inited = false;

    /**
     * Never changed here, so isShowExitDialog always returns false.
     */
    private boolean channelHasExitDialog = false;

    public boolean isInited() {
        return inited;
    }

    @Override
    public void init(final Activity activity) {
        Log.d(tag, "init");

        try {
            // These config values go into GameInfoSetting without any check.
            String appid = AppConfig.getInstance().getConfigValue("APPID");
            String loginKey = AppConfig.getInstance().getConfigValue("LOGIN_KEY");
            String paykey = AppConfig.getInstance().getConfigValue("PAY_KEY");

            GameInfoSetting setting = new GameInfoSetting(appid, loginKey, paykey);
            final UserAdapter userAdapter = UserAdapter.getInstance();
            SDKAPI.getInstance().init(activity, setting, new AccountCallBackLister() {

                // event type codes of the channel SDK's account events
                @Override
                public void onAccountEventCallBack(AccountEventResultInfo result) {
                    // Only event types 1000 and 1003 have their player info read, and its id, name
                    // and token become the session passed to UserAdapter; codes not listed here
                    // are ignored.
                    if (result.getEventType() == 1000) {

                        String uid = result.getPlayerInfo().getPlayerId();
                        String token = result.getPlayerInfo().getToken();
                        String uname = result.getPlayerInfo().getName();
                        userAdapter.loginSuccessed(activity, uid, uname, token);

                    } else if (result.getEventType() == 1003) {

                        String uid = result.getPlayerInfo().getPlayerId();
                        String token = result.getPlayerInfo().getToken();
                        String uname = result.getPlayerInfo().getName();
                        userAdapter.switchAccountSuccessed(activity, uid, uname, token);

                    } else if (result.getEventType() == 1001) {

                        // Failures are reported with an empty message because no details are read
                        // from the event.
                        userAdapter.loginFailed("");

                    } else if (result.getEventType() == 1002) {

                        userAdapter.loginCanceled();

                    } else if (result.getEventType() == 1004) {

                        userAdapter.switchAccountFailed("");

                    } else if (result.getEventType() == 1005) {

                        userAdapter.switchAccountCanceled();

                    } else if (result.getEventType() == 1006) {

                        userAdapter.logoutSuccessed();

                    } else if (result.getEventType() == 1007) {

                        userAdapter.logoutFailed("");

                    } else if (result.getEventType() == 1008) {

                        // Event 1008 goes to logoutFailed with the message "logout cancel" instead
                        // of to a cancel call.
                        userAdapter.logoutFailed("logout cancel");

                    }
                }
            }, new InitCallBackLister() {

                @Override
                public void onSuccess() {
                    SdkAdapter.this.initSuccessed();
                }

                @Override
                public void onFailure(int resultCode, String errMsg) {
                    // Code and message are joined with tabs; for example, code 5 and "x" give
                    // "初始化状态\t错误码:\t5\t错误信息:\tx".
                    SdkAdapter.this.initFailed("初始化状态\t错误码:\t" + resultCode + "\t错误信息:\t" + errMsg);
                }
            });

            //提供一个全局的配置对象
            AiShouYou.init(activity, new OnlineConfig());
            //初始化参数:设置加速精度
            AiShouYou.setCustomSpeedInterface(new SpeedConfig());

            //初始化开启悬浮窗
            AiShouYou.showFloatingViewDelay(activity);
        } catch (Exception e) {
            // An exception from any step above, including the speed library setup, is reported
            // under the INIT node and becomes an init failure notice.
            ExCollector.reportError(e, ExNode.INIT);
            this.initFailed(e);
        }
    }

    @Override
    public void exit(final Activity activity) {
        Log.d(tag, "exit");

        try {
            // The channel SDK closing without a dialog and the user confirming its dialog both
            // count as exit success; only cancelling the dialog reports failure, with "exit
            // cancel".
            SDKAPI.getInstance().exit(activity, new ExitCallBackLister() {

                @Override
                public void onNotExitDialog() {
                    SdkAdapter.this.exitSuccessed();
                }

                @Override
                public void onExitDialogCancel() {
                    SdkAdapter.this.exitFailed("exit cancel");
                }

                @Override
                public void onExitDialogSuccess() {
                    SdkAdapter.this.exitSuccessed();
                }
            });
        } catch (Exception e) {
            ExCollector.reportError(e, ExNode.EXIT);
            this.exitFailed(e);
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return channelHasExitDialog;
    }

    @Override
    public String getSdkSubVersion() {
        // 渠道的子版本号
        return "1";
    }

    @Override
    public String getChannelSdkVersion() {
        // 渠道的SDK版本号
        return "3.0.0";
    }

    /**
     * Empty, so no update check is done for this channel.
     */
    @Override
    public void checkUpdate(Activity activity) {
    }

    /**
     * Sets the flag before notifying, so lifecycle forwarding is already enabled when the host's
     * success handler runs.
     */
    public void initSuccessed() {
        inited = true;
        Log.d(tag, "init successed");
        // Each notify helper checks for null because the host may not have registered a notifier;
        // in that case the event is only logged.
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void initFailed(Throwable ex) {
        Log.e(tag, "init failed");
        printThrowableInfo(ex);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance().getInitNotifier()
                    .onFailed(ex.getMessage(), "");
        }
    }

    public void initFailed(String content) {
        Log.e(tag, "init failed:" + content);
        if (QuickSDK.getInstance().getInitNotifier() != null) {
            QuickSDK.getInstance()
                    .getInitNotifier()
                    .onFailed(content == null ? "" : content,
                            "");
        }
    }

    public void exitSuccessed() {
        Log.d(tag, "exit successed");
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier().onSuccess();
        }
    }

    public void exitFailed(Throwable ex) {
        Log.e(tag, "exit failed");
        printThrowableInfo(ex);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance().getExitNotifier()
                    .onFailed(ex.getMessage(), "");
        }
    }

    public void exitFailed(String content) {
        Log.e(tag, "exit failed :" + content);
        if (QuickSDK.getInstance().getExitNotifier() != null) {
            QuickSDK.getInstance()
                    .getExitNotifier()
                    .onFailed(content == null ? "" : content,
                            "");
        }
    }

    /**
     * Writes the full stack trace into a string so it appears as a single log entry between the
     * begin and end markers.
     */
    public static void printThrowableInfo(Throwable ex) {
        Log.e(tag, "====printThrowableInfo begin====");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(printWriter);
        Log.e(tag, stringWriter.toString());
        Log.e(tag, "====printThrowableInfo end====");
    }

}
