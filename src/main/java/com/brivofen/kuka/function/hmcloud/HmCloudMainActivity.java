// Stand-in for the cloud game stream: it shows the launch bean.
package com.brivofen.kuka.function.hmcloud;

import android.content.*;

import com.brivofen.kuka.data.bean.HmOpenGameBean;
import com.brivofen.kuka.function.maintable.view.GameDetailActivity;

public class HmCloudMainActivity extends GameDetailActivity {
    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        context.startActivity(new Intent(context, HmCloudMainActivity.class).putExtra("bean", bean));
    }
}
