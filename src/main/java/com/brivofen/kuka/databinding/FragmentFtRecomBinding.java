// As the data binding compiler generates it from fragment_ft_recom.xml.
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentFtRecomBinding extends ViewDataBinding {
    public final Banner banner;
    public final StyledPlayerView playerView;
    public final RecyclerView recyclerViewHorizontal;
    public final RecyclerView recyclerViewVertical3;
    public final RecyclerView recyclerViewZj;
    public final SmartRefreshLayout sfRefresh;
    public final TextView tvGameMap;
    public final TextView tvGameZj;
    public final TextView tvSearch;

    private FragmentFtRecomBinding(View root) {
        banner = root.findViewById(R.id.banner);
        playerView = root.findViewById(R.id.playerView);
        recyclerViewHorizontal = root.findViewById(R.id.recyclerViewHorizontal);
        recyclerViewVertical3 = root.findViewById(R.id.recyclerViewVertical3);
        recyclerViewZj = root.findViewById(R.id.recyclerViewZj);
        sfRefresh = root.findViewById(R.id.sfRefresh);
        tvGameMap = root.findViewById(R.id.tvGameMap);
        tvGameZj = root.findViewById(R.id.tvGameZj);
        tvSearch = root.findViewById(R.id.tvSearch);
    }

    public static FragmentFtRecomBinding bind(View view) {
        return new FragmentFtRecomBinding(view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        //3 is BR.viewModel
        return variableId == 3;
    }
}
