// Stand-in for the cloud game stream: shows the launch bean.
package com.brivofen.kuka.function.hmcloud;

import android.content.*;

import com.brivofen.kuka.app.base.ExtrasActivity;
import com.brivofen.kuka.data.bean.HmOpenGameBean;

public class HmCloudMainActivity extends ExtrasActivity {
    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        context.startActivity(new Intent(context, HmCloudMainActivity.class).putExtra("bean", bean));
    }
}
