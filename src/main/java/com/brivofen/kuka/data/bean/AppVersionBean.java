package com.brivofen.kuka.data.bean;

public class AppVersionBean {
    private String newVersion;
    private String apkUrl;

    public String getNewVersion() { return newVersion; }
    public String getApkUrl() { return apkUrl; }
}
