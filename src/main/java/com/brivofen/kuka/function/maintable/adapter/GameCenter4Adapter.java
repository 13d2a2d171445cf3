package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.AllGameListBean;

public class GameCenter4Adapter extends GameListAdapter<AllGameListBean> {
    public interface OnItemOclickListeren {
        void itemOclick(AllGameListBean bean);
    }

    public interface OnBtOclickListeren extends OnItemOclickListeren {
    }

    public GameCenter4Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(context, onItemOclickListeren::itemOclick, onBtOclickListeren::itemOclick, AllGameListBean::getGameName);
    }
}
