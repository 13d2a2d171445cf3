package com.brivofen.kuka.data.bean;

public class GamesZjBean {
    private String id;
    private String memberLogo;
    private String packageName;
    private int haiMaGameType;
    private String appName;
    private String icon;

    public String getId() { return id; }
    public String getMemberLogo() { return memberLogo; }
    public String getPackageName() { return packageName; }
    public int getHaiMaGameType() { return haiMaGameType; }
    public String getAppName() { return appName; }
    public String getIcon() { return icon; }
}
