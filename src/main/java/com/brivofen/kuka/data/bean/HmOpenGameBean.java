package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class HmOpenGameBean implements Serializable {
    private final String launch;
    private int remainingDuration;
    private String ctoken;

    public HmOpenGameBean(int gameType, String packageName, int remainingDuration, boolean isArchive, String appChannel, String userId, String channelCode, String ctoken) {
        launch = gameType + " " + packageName + " " + remainingDuration + " " + isArchive + " " + appChannel + " " + userId + " " + channelCode + " " + ctoken;
        this.remainingDuration = remainingDuration;
        this.ctoken = ctoken;
    }

    public int getRemainingDuration() { return remainingDuration; }
    public String getctoken() { return ctoken; }

    @Override
    public String toString() {
        return launch;
    }
}
