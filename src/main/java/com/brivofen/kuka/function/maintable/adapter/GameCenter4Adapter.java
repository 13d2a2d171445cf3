/*
 * GameListAdapter for allGames entries; the first listener gets row taps, the second taps on the
 * row's start button.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.AllGameListBean;

public class GameCenter4Adapter extends GameListAdapter<AllGameListBean> {
    public interface OnItemOclickListeren extends Listener<AllGameListBean> {
    }

    public interface OnBtOclickListeren extends Listener<AllGameListBean> {
    }

    public GameCenter4Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(onItemOclickListeren, onBtOclickListeren);
    }
}
