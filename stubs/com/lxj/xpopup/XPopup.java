// Stand-in for XPopup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import lombok.Setter;
import lombok.experimental.Accessors;

public class XPopup {
    @Setter
    @Accessors(fluent = true)
    public static class Builder {
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;

        /**
         * Ignores the context, unlike XPopup's Builder, which keeps it.
         */
        public Builder(Context context) {
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            popup.dialog.setCancelable(dismissOnBackPressed);
            return popup;
        }
    }
}
