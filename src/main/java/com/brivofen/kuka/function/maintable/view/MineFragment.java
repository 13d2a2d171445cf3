/*
 * Holds only the top-up callback interface that MainActivity implements.
 */
package com.brivofen.kuka.function.maintable.view;

public class MineFragment {
    public interface OnTopUpClickListener {
        void onClick();
    }
}
