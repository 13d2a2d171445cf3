package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.HomeGameListBean;

public class GameCenter1Adapter extends GameListAdapter<HomeGameListBean.GameBaseVoListDTO> {
    public interface OnItemOclickListeren {
        void itemOclick(HomeGameListBean.GameBaseVoListDTO bean);
    }

    public interface OnBtOclickListeren {
        void itemOclick(HomeGameListBean.GameBaseVoListDTO bean);
    }

    public GameCenter1Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(context, onItemOclickListeren::itemOclick, onBtOclickListeren::itemOclick, HomeGameListBean.GameBaseVoListDTO::getGameName, HomeGameListBean.GameBaseVoListDTO::getIcon);
    }
}
