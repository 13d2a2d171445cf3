// Stand-in for the cloud game stream: a screen with its title.
package com.brivofen.kuka.function.hmcloud;

import android.app.Activity;
import android.content.*;

import com.brivofen.kuka.data.bean.HmOpenGameBean;

public class HmCloudMainActivity extends Activity {
    public static void jumpActivity(Context context, HmOpenGameBean bean) {
        context.startActivity(new Intent(context, HmCloudMainActivity.class).putExtra("bean", bean));
    }
}
