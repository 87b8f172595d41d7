// Stand-in for appcompat's MenuItemHoverListener under the name app.widget.HoverListener.
package app.widget;

import android.view.MenuItem;
import app.menu.MenuEntry;
import app.menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
