/*
 * Entry of the zjGames list; getGameName returns appName, so adapters show that field.
 */
package com.brivofen.kuka.data.bean;

import lombok.Getter;

@Getter
public class GamesZjBean extends GameBean {
    private int haiMaGameType;
    private String appName;

    @Override
    public String getGameName() {
        return appName;
    }
}
