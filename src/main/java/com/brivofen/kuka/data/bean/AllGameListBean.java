package com.brivofen.kuka.data.bean;

public class AllGameListBean {
    private String id;
    private String appType;
    private String packageName;
    private String haiMaGameType;
    private String gameName;
    private String icon;

    public String getId() { return id; }
    public String getAppType() { return appType; }
    public String getPackageName() { return packageName; }
    public String getHaiMaGameType() { return haiMaGameType; }
    public String getGameName() { return gameName; }
    public String getIcon() { return icon; }
}
