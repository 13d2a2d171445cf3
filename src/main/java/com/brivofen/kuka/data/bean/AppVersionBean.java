/*
 * Gson target for the version answer: the newest version name and the APK's URL.
 */
package com.brivofen.kuka.data.bean;

import lombok.Getter;

@Getter
public class AppVersionBean {
    private String newVersion;
    private String apkUrl;
}
