// Host framework stand-in: the init, exit and logout notifier.
package com.quicksdk.notifier;

public interface Notifier {

    void onSuccess();

    void onFailed(String message, String trace);
}
