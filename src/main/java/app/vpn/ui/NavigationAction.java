/*
 * Click handler that sends one fixed destination string, picked by index, to a callback.
 */
package app.vpn.ui;

import lang.Unit;

public final class NavigationAction implements functions.Supplier {
    public final int index;
    public final functions.BooleanSource callback;

    public NavigationAction(functions.BooleanSource callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 send the four bottom bar routes that BottomNavBar compares against. Index
        // 4 and every other value send fixed web address strings instead of a screen route, so the
        // same callback receives both kinds of value.
        switch (this.index) {
            case 0:
                this.callback.invoke("main_connection_screen");
                break;
            case 1:
                this.callback.invoke("servers_screen");
                break;
            case 2:
                this.callback.invoke("settings_screen");
                break;
            case 3:
                this.callback.invoke("account_screen");
                break;
            case 4:
                this.callback.invoke("https://vendor.example/privacy");
                break;
            default:
                this.callback.invoke("https://vendor.example/terms");
                break;
        }
        return Unit.INSTANCE;
    }
}
