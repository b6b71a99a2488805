// Channel account SDK stand-in: the game's ids and keys for init.
package com.kyzh.gamesdk;

public class GameInfoSetting {

    private final String appId;

    /** The stand-in signs nothing, so it keeps only the app id. */
    public GameInfoSetting(String appId, String loginKey, String payKey) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
