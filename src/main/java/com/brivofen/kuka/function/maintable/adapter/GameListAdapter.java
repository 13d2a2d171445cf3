package com.brivofen.kuka.function.maintable.adapter;

import android.content.Context;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameBean;

import java.util.*;
import java.util.function.*;

public class GameListAdapter<T extends GameBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Consumer<T> onItemClick;
    private final Consumer<T> onStartClick;
    private final Function<T, String> name;
    private final List<T> list = new ArrayList<>();

    GameListAdapter(Context context, Consumer<T> onItemClick, Consumer<T> onStartClick, Function<T, String> name) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onStartClick = onStartClick;
        this.name = name;
    }

    public void setData(List<T> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        setData(new ArrayList<>());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_game, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T bean = list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(name.apply(bean));
        view.setOnClickListener(v -> onItemClick.accept(bean));
        view.findViewById(R.id.bt_start).setOnClickListener(v -> onStartClick.accept(bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
