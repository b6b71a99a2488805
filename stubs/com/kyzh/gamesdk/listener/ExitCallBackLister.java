// Channel account SDK stand-in: the exit dialog's result.
package com.kyzh.gamesdk.listener;

public interface ExitCallBackLister {

    void onNotExitDialog();

    void onExitDialogCancel();

    void onExitDialogSuccess();
}
