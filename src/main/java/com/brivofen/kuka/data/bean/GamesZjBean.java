package com.brivofen.kuka.data.bean;

import lombok.Getter;

@Getter
public class GamesZjBean extends GameBean {
    private int haiMaGameType;
    private String appName;

    //专辑游戏以 appName 为名
    @Override
    public String getGameName() {
        return appName;
    }
}
