package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.HomeGameListBean.GameBaseVoListDTO;

public class GameCenter1Adapter extends GameListAdapter<GameBaseVoListDTO> {
    public interface OnItemOclickListeren {
        void itemOclick(GameBaseVoListDTO bean);
    }

    public interface OnBtOclickListeren extends OnItemOclickListeren {
    }

    public GameCenter1Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(context, onItemOclickListeren::itemOclick, onBtOclickListeren::itemOclick, GameBaseVoListDTO::getGameName);
    }
}
