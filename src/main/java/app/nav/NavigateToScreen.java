/*
 * Zero-argument navigation callback whose kind picks a target. Kinds 0, 2, 6, 7 and 8 call
 * navigator.g(), and kinds 1 and 3 open account_screen with UrlChecks.openRoute. Kinds 4, 5 and
 * every other value open logs_screen, split_tunnel_screen or device_management_screen through
 * openRouteWith with a new RouteCallback(22). Callers in this package choose the kind for each
 * screen, so renumbering a case changes what those callbacks do.
 */
package app.nav;

import app.core.UrlChecks;

import app.servers.ui.RouteCallback;

import m4.t_2;

import y7.a_2;

public final class NavigateToScreen implements a_2 {

    public final int kind;
    public final t_2 navigator;

    public NavigateToScreen(t_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        RouteCallback configure;
        switch (this.kind) {
            case 0:
                this.navigator.g();
                break;
            case 1:
                UrlChecks.openRoute(
                    this.navigator,
                    "account_screen"
                );
                break;
            case 2:
                this.navigator.g();
                break;
            case 3:
                UrlChecks.openRoute(
                    this.navigator,
                    "account_screen"
                );
                break;
            case 4:
                configure = new RouteCallback(22);
                UrlChecks.openRouteWith(
                    this.navigator,
                    "logs_screen",
                    configure
                );
                break;
            case 5:
                configure = new RouteCallback(22);
                UrlChecks.openRouteWith(
                    this.navigator,
                    "split_tunnel_screen",
                    configure
                );
                break;
            case 6:
                this.navigator.g();
                break;
            case 7:
                this.navigator.g();
                break;
            case 8:
                this.navigator.g();
                break;
            // Reached by kind 9 from NavActionFunction, and by any kind outside 0 to 8.
            default:
                configure = new RouteCallback(22);
                UrlChecks.openRouteWith(
                    this.navigator,
                    "device_management_screen",
                    configure
                );
                break;
        }
        // Every branch returns the same value, so the result says nothing about which target was
        // used.
        return j7.m_2.a;
    }
}
