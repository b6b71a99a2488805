// Channel account SDK stand-in: one account event and its player.
package com.kyzh.gamesdk.bean.info;

public class AccountEventResultInfo {

    private final int eventType;
    private final PlayerInfo playerInfo;

    public AccountEventResultInfo(int eventType, PlayerInfo playerInfo) {
        this.eventType = eventType;
        this.playerInfo = playerInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    public static class PlayerInfo {

        private final String playerId;
        private final String name;
        private final String token;

        public PlayerInfo(String playerId, String name, String token) {
            this.playerId = playerId;
            this.name = name;
            this.token = token;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getName() {
            return name;
        }

        public String getToken() {
            return token;
        }
    }
}
