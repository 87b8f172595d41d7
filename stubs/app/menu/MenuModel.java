// Stand-in for appcompat's MenuBuilder under the name app.menu.MenuModel.
package app.menu;

public class MenuModel {
    public boolean closed;

    /** The menu at the top of this menu's chain (a submenu answers its parent's root). */
    public MenuModel rootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        closed = true;
    }
}
