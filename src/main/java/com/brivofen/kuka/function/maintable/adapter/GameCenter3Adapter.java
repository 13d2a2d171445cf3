/*
 * Behaves as GameCenter1Adapter under another type and shares its listener interfaces.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

public class GameCenter3Adapter extends GameCenter1Adapter {
    public GameCenter3Adapter(Context context, OnItemOclickListeren onItemOclickListeren, OnBtOclickListeren onBtOclickListeren) {
        super(context, onItemOclickListeren, onBtOclickListeren);
    }
}
