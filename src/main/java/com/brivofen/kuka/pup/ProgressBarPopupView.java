/*
 * Update download popup: it reuses popup_update with its confirm button hidden, streams apkUrl
 * into update.apk in the cache directory on an io thread and shows the percentage on the main
 * thread. When the stream ends it asks the system to install the file through a FileProvider
 * content URI that it grants read access to.
 */
package com.brivofen.kuka.pup;

import android.content.*;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.BasePopupView;

import java.io.*;
import java.net.*;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProgressBarPopupView extends BasePopupView {
    private final String apkUrl;

    public ProgressBarPopupView(Context context, String apkUrl) {
        super(context);
        this.apkUrl = apkUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    @Override
    protected void onCreate() {
        TextView tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.bt_confirm).setVisibility(View.GONE);
        Context context = dialog.getContext();
        // The name is fixed, so each download overwrites the previous file.
        File file = new File(context.getCacheDir(), "update.apk");
        // Emits one percentage for each buffer written, then completes, which starts the
        // installer; an error at any point shows 下载失败 and no installer starts.
        Observable.<Integer>create(emitter -> {
            URLConnection connection = new URL(apkUrl).openConnection();
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The percentage is computed in long before the int cast: 4096 of 16384 bytes
                    // gives 409600 / 16384 = 25.
                    emitter.onNext((int) (done * 100 / total));
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(progress -> tvContent.setText("正在下载 " + progress + "%"), e -> tvContent.setText("下载失败"),
                () -> context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, context.getPackageName(), file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
    }
}
