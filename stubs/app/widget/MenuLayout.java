// Stand-in for appcompat's BaseMenuPresenter (its menu and callback) under the name app.widget.MenuLayout.
package app.widget;

import app.menu.MenuModel;
import app.menu.PresenterCallback;

public class MenuLayout {
    public MenuModel menu;
    public PresenterCallback callback;
}
