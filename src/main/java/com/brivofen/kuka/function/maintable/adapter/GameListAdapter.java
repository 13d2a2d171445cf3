package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

//游戏列表的公共适配器：图标、名称和启动按钮
public abstract class GameListAdapter<T> extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {
    private final Context context;
    private final Consumer<T> onItemClick;
    private final Consumer<T> onStartClick;
    private final List<T> list = new ArrayList<>();

    GameListAdapter(Context context, Consumer<T> onItemClick, Consumer<T> onStartClick) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onStartClick = onStartClick;
    }

    abstract String getName(T bean);

    abstract String getIcon(T bean);

    public void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T bean = list.get(position);
        holder.tvName.setText(getName(bean));
        Glide.with(context).load(getIcon(bean)).placeholder(R.drawable.ic_game).into(holder.ivIcon);
        holder.itemView.setOnClickListener(v -> onItemClick.accept(bean));
        holder.btStart.setOnClickListener(v -> onStartClick.accept(bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final View btStart;

        ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            btStart = itemView.findViewById(R.id.bt_start);
        }
    }
}
