// Host framework stand-in: the login and switch-account notifier.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface UserNotifier {

    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
