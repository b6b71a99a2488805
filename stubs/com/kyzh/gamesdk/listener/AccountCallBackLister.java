// Channel account SDK stand-in: the player's account events.
package com.kyzh.gamesdk.listener;

import com.kyzh.gamesdk.bean.info.AccountEventResultInfo;

public interface AccountCallBackLister {

    void onAccountEventCallBack(AccountEventResultInfo result);
}
