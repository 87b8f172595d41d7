// Stand-in for appcompat's SubMenuBuilder (its parent menu and item) under the name app.menu.MenuItemHolder.
package app.menu;

public class MenuItemHolder extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry item;

    public MenuItemHolder(MenuModel parentMenu, MenuEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel rootMenu() {
        return parentMenu.rootMenu();
    }
}
