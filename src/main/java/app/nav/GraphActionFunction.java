/*
 * One-argument callback whose kind selects the action: kind 0 treats the argument as a route
 * string and opens it on the navigator, and any other kind treats it as an x_2 and fills it from
 * the navigator's current graph.
 */
package app.nav;

import androidx.lifecycle.h0_2;

import app.core.UrlChecks;

import m4.o_2;

import m4.t_2;

import m4.x_2;

import y7.c_2;

public final class GraphActionFunction implements c_2 {

    public final int kind;
    public final t_2 navigator;

    public GraphActionFunction(t_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                return invoke((String) obj);
            default:
                return invoke((x_2) obj);
        }
    }

    private j7.m_2 invoke(String route) {
        UrlChecks.openRoute(this.navigator, route);
        return j7.m_2.a;
    }

    private j7.m_2 invoke(x_2 options) {
        o_2 graph =
            this.navigator.c;
        j7.m_2 unit = null;
        // When navigator.c is null, the error text goes to h0_2.t; if that call returns, the
        // result is null rather than j7.m_2.a, and options is left untouched.
        if (graph != null) {
            int id = graph.i;
            options.d = id;
            options.f = true;
            options.g = false;
            options.b = true;
            options.c = false;
            unit = j7.m_2.a;
        }
        else h0_2.t("You must call setGraph() before calling getGraph()");
        return unit;
    }
}
