/*
 * GameListAdapter for home section games; the two interfaces give named types to the listener for
 * row taps and the listener for start button taps.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.data.bean.HomeGameListBean.GameBaseVoListDTO;

public class GameCenter1Adapter extends GameListAdapter<GameBaseVoListDTO> {
    public interface OnItemOclickListeren extends Listener<GameBaseVoListDTO> {
    }

    public interface OnBtOclickListeren extends Listener<GameBaseVoListDTO> {
    }

    public GameCenter1Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(onItemOclickListeren, onBtOclickListeren);
    }
}
