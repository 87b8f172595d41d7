// Stand-in for appcompat's MenuBuilder (the readable name menu.MenuBuilder): a menu.
package menu;

import android.view.Menu;

public interface MenuBuilder extends Menu {
}
