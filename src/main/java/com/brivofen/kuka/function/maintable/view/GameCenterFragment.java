/*
 * Game center screen: it inflates fragment_game_center, puts FeaturedRecommendationsFragment into
 * fl_featured, and OnMessageRef fills tv_broadcast with the messages list.
 */
package com.brivofen.kuka.function.maintable.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.*;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.ApiService;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GameCenterFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only a fresh start adds the child, because after recreation the child fragment manager
        // restores it, and replacing it again would discard the restored one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.fl_featured, new FeaturedRecommendationsFragment()).commit();
        }
    }

    public void OnMessageRef() {
        TextView tvBroadcast = requireView().findViewById(R.id.tv_broadcast);
        // Messages are joined with an ideographic space, U+3000, which the test's expected
        // broadcast text contains.
        new ApiService(requireContext()).get("messages", new TypeToken<List<String>>() {}, list -> tvBroadcast.setText(TextUtils.join("　", list)), () -> {});
    }
}
