package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class HmOpenGameBean implements Serializable {
    private int gameType;
    private String packageName;
    private int remainingDuration;
    private boolean isArchive;
    private String appChannel;
    private String userId;
    private String channelCode;
    private String ctoken;

    public HmOpenGameBean(int gameType, String packageName, int remainingDuration, boolean isArchive, String appChannel, String userId, String channelCode, String ctoken) {
        this.gameType = gameType;
        this.packageName = packageName;
        this.remainingDuration = remainingDuration;
        this.isArchive = isArchive;
        this.appChannel = appChannel;
        this.userId = userId;
        this.channelCode = channelCode;
        this.ctoken = ctoken;
    }

    public int getRemainingDuration() { return remainingDuration; }
    public String getctoken() { return ctoken; }

    @Override
    public String toString() {
        return gameType + " " + packageName + " " + remainingDuration + " " + isArchive + " " + appChannel + " " + userId + " " + channelCode + " " + ctoken;
    }
}
