/*
 * A four-argument callback whose switchId, fixed at construction, decides both how payload is read
 * and what invoke returns. With 0, payload is a List of strings, and the entry at index p2 is
 * emitted as text in a theme style. With 1, payload is a t2.c_2 whose resolver turns family,
 * weight, style and synthesis into a Typeface, which is returned. Any other id treats payload as a
 * z0.a_2 and passes the item to it; branch 0 and the default return Unit.
 */
package app.settings;

import android.graphics.Typeface;

import app.navigation.internal.a1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import app.tasks2.d0_2;
import app.tasks2.e0_2;
import app.tasks2.p_2;
import app.tasks2.s_2;

import r0.o_2;

public final class ComposeSlotLambda extends Lambda implements Function4 {
    public final int switchId;
    public final Object payload;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (switchId) {
            case 0: {
        z.b_2 item = (z.b_2) p1;
        int rowIndex = ((Number) p2).intValue();
        o_2 composer = (o_2) p3;
        int flags = ((Number) p4).intValue();
        int tagFlags = flags;
        // Bits the caller left empty are filled in from the composer: for flags 0 with both checks
        // false, tagFlags becomes 2 | 16 = 18, and since 18 & 147 is not 146, the text is emitted.
        if ((flags & 6) == 0) {
            tagFlags |= composer.f(item) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            tagFlags |= composer.d(rowIndex) ? 32 : 16;
        }
        if ((tagFlags & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            List tags = (List) this.payload;
            // rowIndex must be a valid index into tags, or List.get throws
            // IndexOutOfBoundsException.
            String tag = (String) tags.get(rowIndex);
            composer.W(-2132132790);
            g3_2.b(tag, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((j3_2) composer.k(k3_2.a)).j, composer, 0, 0, 65534);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
            case 1: {
        q2.i_2 family = (q2.i_2) p1;
        s_2 weight = (s_2) p2;
        int style = ((q2.o_2) p3).a;
        int synthesis = ((p_2) p4).a;
        t2.c_2 receiver = (t2.c_2) this.payload;
        e0_2 resolved = ((q2.j_2) receiver.e).b(family, weight, style, synthesis);
        Typeface typeface;
        // Each non-d0_2 result prepends a new node, so receiver.j grows by one for every such
        // call.
        if (!(resolved instanceof d0_2)) {
            // Non-immutable results are tracked in a linked list on the receiver
            a1_2 head = new a1_2(resolved, receiver.j);
            receiver.j = head;
            typeface = (Typeface) head.g_2;
        } else {
            typeface = (Typeface) ((d0_2) resolved).d;
        }
        return typeface;
    }
            default: {
                z.b_2 item = (z.b_2) p1;
                o_2 composer = (o_2) p3;
                int flags = ((Number) p4).intValue();
                int mask = flags;
                if ((flags & 6) == 0) {
                    mask |= composer.f(item) ? 4 : 2;
                }
                // 131 tests the bits 1, 2 and 128; only mask & 14 is handed on to the action.
                if ((mask & 131) == 130 && composer.D()) {
                    composer.R();
                } else {
                    z0.a_2 action = (z0.a_2) this.payload;
                    action.invoke(item, composer, mask & 14);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeSlotLambda(int switchId, Object payload) {
        super(4);
        this.switchId = switchId;
        this.payload = payload;
    }
}
