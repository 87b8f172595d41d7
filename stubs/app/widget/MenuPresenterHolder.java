// Stand-in for the menu item click listener that holds a toolbar's owner under the name app.widget.MenuPresenterHolder.
package app.widget;

import androidx.core.view.MenuHost;

public class MenuPresenterHolder {
    public static final class Owner {
        public final MenuHost host;

        public Owner(MenuHost host) {
            this.host = host;
        }
    }

    public final Owner owner;

    public MenuPresenterHolder(Owner owner) {
        this.owner = owner;
    }
}
