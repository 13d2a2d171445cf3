package com.brivofen.kuka.function.maintable.view;

import androidx.fragment.app.Fragment;

public class MineFragment extends Fragment {
    //充值点击，由宿主 Activity 实现
    public interface OnTopUpClickListener {
        void onClick();
    }
}
