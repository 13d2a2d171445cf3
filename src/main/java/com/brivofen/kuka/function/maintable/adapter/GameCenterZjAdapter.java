package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.GamesZjBean;

public class GameCenterZjAdapter extends GameListAdapter<GamesZjBean> {
    public interface OnItemOclickListeren {
        void itemOclick(GamesZjBean bean);
    }

    public interface OnBtOclickListeren extends OnItemOclickListeren {
    }

    public GameCenterZjAdapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(context, onItemOclickListeren::itemOclick, onBtOclickListeren::itemOclick, GamesZjBean::getAppName);
    }
}
