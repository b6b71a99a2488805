// Channel account SDK stand-in: the init result.
package com.kyzh.gamesdk.listener;

public interface InitCallBackLister {

    void onSuccess();

    void onFailure(int resultCode, String errMsg);
}
