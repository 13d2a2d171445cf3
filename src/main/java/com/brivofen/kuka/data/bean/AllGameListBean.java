/*
 * Entry of the paged allGames list: a GameBean plus a string haiMaGameType.
 */
package com.brivofen.kuka.data.bean;

import lombok.Getter;

@Getter
public class AllGameListBean extends GameBean {
    private String haiMaGameType;
}
