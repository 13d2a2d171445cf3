// Stand-in for XPopup: the popup is a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public abstract class BasePopupView {
    public final Dialog dialog;

    public BasePopupView(Context context) {
        dialog = new Dialog(context);
    }

    protected abstract int getImplLayoutId();

    protected abstract void onCreate();

    protected <T extends View> T findViewById(int id) {
        return dialog.findViewById(id);
    }

    /**
     * Returns nothing here, while XPopup's show returns the popup itself.
     */
    public void show() {
        dialog.setContentView(getImplLayoutId());
        onCreate();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
