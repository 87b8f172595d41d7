package com.example.commercial_vpn.updates;

import app.alretia.ui.AlreTiaKt;

/**
 * The split tunnel search field's restart block: composes AlreTiaKt.SearchField again with the
 * query and callback it was given.
 */
public final class s_2 implements y7.e_2 {
    public final int changed;
    public final String query;
    public final y7.c_2 onQueryChange;

    public s_2(int changed, String query, y7.c_2 onQueryChange) {
        this.changed = changed;
        this.query = query;
        this.onQueryChange = onQueryChange;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        AlreTiaKt.SearchField(this.query, this.onQueryChange, (r0.o_2) composer, r0.d_2.Y(this.changed | 1));
        return j7.m_2.a;
    }
}
