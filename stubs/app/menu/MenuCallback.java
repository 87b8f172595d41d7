// Stand-in for appcompat's MenuBuilder.Callback under the name app.menu.MenuCallback.
package app.menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
