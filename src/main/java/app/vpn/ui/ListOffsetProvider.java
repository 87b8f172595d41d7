/*
 * Works out a float offset from a list state each time a() is called, scaling one list value and
 * adding a second value.
 */
package app.vpn.ui;

import java.util.List;

import r0.x0_2;
import z.q_2;
import y7.a_2;

public final class ListOffsetProvider implements a_2 {
   public final q_2 listState;
   public final float scale;

    public ListOffsetProvider(q_2 listState, float scale) {
        this.listState = listState;
        this.scale = scale;
    }

    @Override
    public final Object a() {
        q_2 listState = this.listState;
        z.k listItemInfo = (z.k) k7.k.l0((List) listState.h().j);
        float f = this.scale;
        // If k7.k.l0 returns null, listState.g() is used instead of the item's a field.
        float a2 = listItemInfo != null ? listItemInfo.a : listState.g();
        // Result is a2 * scale plus h() of the x0_2 in listState.d.c; with a2 = 3, scale = 10 and
        // h() = 4 that is 34.
        return Float.valueOf(a2 * f + ((x0_2) listState.d.c).h());
    }
}
