// Stand-in for appcompat's MenuPresenter.Callback under the name app.menu.PresenterCallback.
package app.menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
