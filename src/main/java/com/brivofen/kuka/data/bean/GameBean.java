package com.brivofen.kuka.data.bean;

//各游戏列表共有的字段
public class GameBean {
    private String id;
    private String appType;
    private String memberLogo;
    private String packageName;
    private String gameName;
    private String icon;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAppType() { return appType; }
    public void setAppType(String appType) { this.appType = appType; }
    public String getMemberLogo() { return memberLogo; }
    public String getPackageName() { return packageName; }
    public String getGameName() { return gameName; }
    public String getIcon() { return icon; }
}
