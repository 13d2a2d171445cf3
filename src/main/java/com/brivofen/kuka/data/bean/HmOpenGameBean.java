package com.brivofen.kuka.data.bean;

import java.io.Serializable;

import lombok.Getter;

public class HmOpenGameBean implements Serializable {
    private String launch;
    @Getter
    private int remainingDuration;
    private String ctoken;

    public HmOpenGameBean(int gameType, String packageName, int remainingDuration, boolean isArchive, String appChannel, String userId, String channelCode, String ctoken) {
        launch = gameType + " " + packageName + " " + remainingDuration + " " + isArchive + " " + appChannel + " " + userId + " " + channelCode + " " + ctoken;
        this.remainingDuration = remainingDuration;
        this.ctoken = ctoken;
    }

    public String getctoken() {
        return ctoken;
    }

    @Override
    public String toString() {
        return launch;
    }
}
