package com.brivofen.kuka.function.maintable.view;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {
    public interface OnTopUpClickListener {
        void onClick();
    }
}
