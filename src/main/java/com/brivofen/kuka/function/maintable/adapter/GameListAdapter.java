/*
 * RecyclerView adapter under the game lists: it keeps its own copy of the items, inflates an
 * item_game row for each, shows the game's name and forwards taps on the row and on its start
 * button to the two listeners it was built with.
 */
package com.brivofen.kuka.function.maintable.adapter;

import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameBean;

import java.util.*;

import lombok.AllArgsConstructor;

/**
 * Lombok's constructor takes only the two listeners, because it leaves out the final list, which
 * already has a value.
 */
@AllArgsConstructor
public class GameListAdapter<T extends GameBean> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface Listener<T> {
        void itemOclick(T bean);
    }

    private final Listener<T> onItemClick;
    private final Listener<T> onStartClick;
    private final List<T> list = new ArrayList<>();

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list only
     * show after another setData.
     */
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
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T bean = list.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getGameName());
        // Listeners are set again on every bind, because a recycled row now shows a different
        // bean.
        view.setOnClickListener(v -> onItemClick.itemOclick(bean));
        view.findViewById(R.id.bt_start).setOnClickListener(v -> onStartClick.itemOclick(bean));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
