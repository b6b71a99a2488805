// Host framework stand-in: holds the notifiers that the host registers.
package com.quicksdk;

import com.quicksdk.notifier.Notifier;
import com.quicksdk.notifier.UserNotifier;

public class QuickSDK {

    private static final QuickSDK instance = new QuickSDK();

    private Notifier initNotifier;
    private Notifier exitNotifier;
    private Notifier logoutNotifier;
    private UserNotifier loginNotifier;
    private UserNotifier switchAccountNotifier;

    public static QuickSDK getInstance() {
        return instance;
    }

    public Notifier getInitNotifier() {
        return initNotifier;
    }

    public void setInitNotifier(Notifier notifier) {
        initNotifier = notifier;
    }

    public Notifier getExitNotifier() {
        return exitNotifier;
    }

    public void setExitNotifier(Notifier notifier) {
        exitNotifier = notifier;
    }

    public Notifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public void setLogoutNotifier(Notifier notifier) {
        logoutNotifier = notifier;
    }

    public UserNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public void setLoginNotifier(UserNotifier notifier) {
        loginNotifier = notifier;
    }

    public UserNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public void setSwitchAccountNotifier(UserNotifier notifier) {
        switchAccountNotifier = notifier;
    }
}
