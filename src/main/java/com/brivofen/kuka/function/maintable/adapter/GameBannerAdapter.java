/*
 * Banner adapter that loads each BannerBean's imagePath into the holder's image view with Glide,
 * showing ic_banner until the image arrives.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.BannerBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class GameBannerAdapter extends BannerImageAdapter<BannerBean> {
    /**
     * Context given to Glide.with, which ties each image load to that context's lifecycle.
     */
    private final Context context;

    public GameBannerAdapter(Context context, List<BannerBean> list) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
        Glide.with(context).load(data.getImagePath()).placeholder(R.drawable.ic_banner).into(holder.imageView);
    }
}
