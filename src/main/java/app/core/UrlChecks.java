package app.core;

import app.nav.GraphActionFunction;

import m4.t_2;

import y7.c_2;

/**
 * Opens a route on the navigator. openRoute is the tabs' way: the back stack is cleared up to the
 * graph (GraphActionFunction kind 1 fills the options) so a tab never stacks on another;
 * openRouteWith lets the caller fill the options.
 */
public final class UrlChecks {

    private UrlChecks() {
    }

    public static void openRoute(t_2 navigator, String route) {
        navigator.navigate(route, new GraphActionFunction(navigator, 1));
    }

    public static void openRouteWith(t_2 navigator, String route, c_2 configure) {
        navigator.navigate(route, configure);
    }
}
