// As the data binding compiler generates it from fragment_ft_recom.xml.
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The static bind fills each public field with the view whose id resource has the field's name, so
 * a field renamed away from its id no longer finds its view.
 */
public class FragmentFtRecomBinding extends ViewDataBinding {
    public Banner banner;
    public StyledPlayerView playerView;
    public RecyclerView recyclerViewHorizontal;
    public RecyclerView recyclerViewVertical3;
    public RecyclerView recyclerViewZj;
    public SmartRefreshLayout sfRefresh;
    public TextView tvGameMap;
    public TextView tvGameZj;
    public TextView tvSearch;

    public static FragmentFtRecomBinding bind(View view) {
        return bind(view, new FragmentFtRecomBinding());
    }

    /**
     * Returns true for id 3 without keeping the value; for any other id the caller gets false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        //3 is BR.viewModel
        return variableId == 3;
    }
}
