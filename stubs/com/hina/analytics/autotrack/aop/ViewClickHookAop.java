// Stand-in for the hina analytics SDK: it only logs.
package com.hina.analytics.autotrack.aop;

import android.util.Log;
import android.view.View;

public final class ViewClickHookAop {
    public static void trackViewOnClick(View view) {
        Log.d("HinaAnalytics", "click " + view);
    }
}
