/*
 * Update prompt on popup_update: it shows 发现新版本 with the new version name, and its confirm button
 * dismisses the popup and then runs the listener the caller passed in, such as one that starts the
 * download.
 */
package com.brivofen.kuka.pup;

import android.content.Context;
import android.widget.TextView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.lxj.xpopup.core.BasePopupView;

public class UpdatePopupView extends BasePopupView {
    private final AppVersionBean versionBean;
    private final Runnable listener;

    public UpdatePopupView(Context context, AppVersionBean versionBean, Runnable listener) {
        super(context);
        this.versionBean = versionBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_content)).setText("发现新版本 " + versionBean.getNewVersion());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            listener.run();
        });
    }
}
