// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (the menu a popup shows) under the name app.menu.PopupInfo.
package app.menu;

public final class PopupInfo {
    public final MenuModel menu;

    public PopupInfo(MenuModel menu) {
        this.menu = menu;
    }
}
