package com.brivofen.kuka.data.bean;

public class AllGameListBean extends GameBean {
    private String haiMaGameType;

    public String getHaiMaGameType() { return haiMaGameType; }
}
