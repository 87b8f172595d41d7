package app.servers.ui;

import m4.x_2;

/**
 * The options a screen opened from the settings is navigated with (kind 22): single top, so a
 * second tap on its row does not stack the screen twice.
 */
public final class RouteCallback implements y7.c_2 {
    public final int kind;

    public RouteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        x_2 options = (x_2) obj;
        options.b = true;
        return j7.m_2.a;
    }
}
