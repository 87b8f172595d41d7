// Stand-in for Navigation's NavController.navigate(route) without options under the name app.core.ScreenTracker (DispatchTask kind 25: the servers tab).
package app.core;

import app.tracking.Tracker;

public final class ScreenTracker {
    private ScreenTracker() {
    }

    public static void trackScreen(Tracker navigator, String route) {
        ((m4.t_2) navigator).navigate(route, null);
    }
}
