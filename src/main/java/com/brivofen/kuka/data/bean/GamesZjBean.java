package com.brivofen.kuka.data.bean;

public class GamesZjBean extends GameBean {
    private int haiMaGameType;
    private String appName;

    public int getHaiMaGameType() { return haiMaGameType; }
    public String getAppName() { return appName; }
}
