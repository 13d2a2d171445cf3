/*
 * GameListAdapter for zjGames entries, whose rows show appName through GamesZjBean.getGameName;
 * the listeners split row taps from start button taps.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.GamesZjBean;

public class GameCenterZjAdapter extends GameListAdapter<GamesZjBean> {
    public interface OnItemOclickListeren extends Listener<GamesZjBean> {
    }

    public interface OnBtOclickListeren extends Listener<GamesZjBean> {
    }

    public GameCenterZjAdapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(onItemOclickListeren, onBtOclickListeren);
    }
}
