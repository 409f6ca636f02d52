// Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback (no registry serves XPopup).
// Popup life callbacks; the app overrides onDismiss only.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Called after the popup has been removed from the screen. */
    public void onDismiss(BasePopupView popupView) {
    }
}
