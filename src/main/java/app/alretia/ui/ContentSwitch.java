/*
 * Picks one of ten bodies for a two-argument call using kind, which is fixed at construction.
 * Kinds 0, 1, 7 and 8 take a composer and an Integer flag and either emit a title text or an icon,
 * or call R() when the flag's low two bits equal 2 and D() is true; they return m_2.a. Kinds 2
 * through 6 fold values: joining element text, merging an element into a context, counting or
 * finding t_2 elements, and installing t_2 thread-local values. Any other kind only checks its
 * arguments and returns m_2.a.
 */
package app.alretia.ui;

import app.auth4.HostScope;
import app.theme.ColorTokens;

import com.pulseflow.vpn.R;

import e9.g;

import i5.j_2;

import j7.m_2;

import j8.p_2;

import k1.v0_2;
import k1.w_2;

import l2.j0;

import o0.c0_2;
import o0.e0_2;
import o0.g3_2;
import o0.j3_2;
import o0.k3_2;
import o0.t0_2;

import o7.h_2;

import o8.t_2;

import q1.f_2;
import q1.h0_2;

import app.tasks2.s_2;

import r0.o_2;

import y7.e_2;

public final class ContentSwitch implements e_2 {
    /**
     * Selects the branch in h; the arguments must match that branch's casts or a
     * ClassCastException follows.
     */
    public final int kind;

    public ContentSwitch(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object left, Object right) {
        Object elem = null;
        Integer count = null;
        m_2 unit = m_2.a;
        // Case 4 returns this unchanged left value whenever the element is not a t_2.
        Object result = left;
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) left;
                // Worked: a flag of 2 or 6 masks to 2, so the text is skipped only if D() is also
                // true; 0, 1 or 3 always emit it.
                if ((((Integer) right).intValue() & 3) != 2 || !composer.D()) {
                    g3_2.b(g.H(R.string.split_tunnel_search, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                o_2 composer2 = (o_2) left;
                if ((((Integer) right).intValue() & 3) != 2 || !composer2.D()) {
                    f_2 icon = b8.a_2.e;
                    // Built only while b8.a_2.e is null, then stored there so later calls reuse
                    // the same icon.
                    if (icon == null) {
                        q1.e_2 builder = new q1.e_2("Outlined.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = h0_2.a;
                        v0_2 fill = new v0_2(w_2.b);
                        j_2 path = new j_2(1);
                        path.k(15.5f, 14.0f);
                        path.h(-0.79f);
                        path.j(-0.28f, -0.27f);
                        path.e(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                        path.e(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                        path.l(3.0f, 5.91f, 3.0f, 9.5f);
                        path.l(5.91f, 16.0f, 9.5f, 16.0f);
                        path.f(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                        path.j(0.27f, 0.28f);
                        path.q(0.79f);
                        path.j(5.0f, 4.99f);
                        path.i(20.49f, 19.0f);
                        path.j(-4.99f, -5.0f);
                        path.d();
                        path.k(9.5f, 14.0f);
                        path.e(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                        path.l(7.01f, 5.0f, 9.5f, 5.0f);
                        path.l(14.0f, 7.01f, 14.0f, 9.5f);
                        path.l(11.99f, 14.0f, 9.5f, 14.0f);
                        path.d();
                        q1.e_2.a(builder, path.d, fill);
                        icon = builder.b();
                        b8.a_2.e = icon;
                    }
                    t0_2.b(icon, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                String acc = (String) left;
                o7.e_2 element = (o7.e_2) right;
                acc.getClass();
                element.getClass();
                // Worked: "" with element A yields A's toString; "A" with B yields "A, B", so no
                // leading separator appears.
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 3:
                o7.g context = (o7.g) left;
                o7.e_2 contextElement = (o7.e_2) right;
                o7.g combined = contextElement;
                context.getClass();
                combined.getClass();
                o7.g removed = context.G(contextElement.getKey());
                h_2 empty = h_2.d;
                // When removed equals h_2.d the element alone is the result; otherwise any p_2
                // found through y under o7.d_2.d is placed outermost, ahead of the element and
                // whatever rest remains.
                if (removed != empty) {
                    o7.d_2 interceptorKey = o7.d_2.d;
                    p_2 interceptor = (p_2) removed.y(interceptorKey);
                    if (interceptor == null) {
                        combined = new o7.b_2(contextElement, removed);
                    } else {
                        o7.g rest = removed.G(interceptorKey);
                        if (rest == empty) {
                            combined = new o7.b_2(interceptor, combined);
                        } else {
                            combined = new o7.b_2(interceptor, new o7.b_2(contextElement, rest));
                        }
                    }
                }
                return combined;
            case 4:
                o7.e_2 countedElement = (o7.e_2) right;
                if (!(countedElement instanceof t_2)) {
                    return result;
                }
                if (left instanceof Integer) {
                    count = (Integer) left;
                    elem = count;
                }
                // Worked: a left Integer 0 returns the element itself, 3 returns 4, and a
                // non-Integer left such as a previously returned element counts as 1 and returns
                // 2.
                int intValue = elem == null ? 1 : count;
                if (intValue == 0) {
                    result = countedElement;
                } else {
                    result = Integer.valueOf(intValue + 1);
                }
                return result;
            case 5:
                t_2 current = (t_2) left;
                o7.e_2 candidate = (o7.e_2) right;
                // Keeps the first non-null value: a t_2 already carried in left wins, else right
                // if it is a t_2, else null.
                if (current != null) {
                    elem = current;
                } else if (candidate instanceof t_2) {
                    elem = (t_2) candidate;
                }
                return elem;
            case 6:
                o8.w_2 threadState = (o8.w_2) left;
                o7.e_2 stateElement = (o7.e_2) right;
                if (!(stateElement instanceof t_2)) {
                    return threadState;
                }
                t_2 threadElement = (t_2) stateElement;
                o7.g stateContext = threadState.a;
                ThreadLocal threadLocal = threadElement.e;
                // The old value is read before set so it can be saved in values at the same index
                // as the element, with d advanced by one; index must stay below both array lengths
                // or an ArrayIndexOutOfBoundsException is thrown.
                Object oldValue = threadLocal.get();
                threadLocal.set(threadElement.d);
                Object[] values = threadState.b;
                int index = threadState.d;
                values[index] = oldValue;
                t_2[] elements = threadState.c;
                threadState.d = index + 1;
                elements[index] = threadElement;
                return threadState;
            case 7:
                o_2 composer3 = (o_2) left;
                if ((((Integer) right).intValue() & 3) != 2 || !composer3.D()) {
                    String title = g.H(R.string.killswitch_title, composer3);
                    // The title style is copied from the h style read through k3_2.a, with s_2.j
                    // as its only non-zero, non-null override.
                    j0 titleStyle = j0.a(((j3_2) composer3.k(k3_2.a)).h, 0L, 0L, s_2.j, null, 0L, null, 0L, null, 16777211);
                    c0_2 colorScheme = (c0_2) composer3.k(e0_2.a);
                    colorScheme.getClass();
                    // Uses colorScheme.q when w_2.c is true for colorScheme.n and
                    // ColorTokens.darkBackground, otherwise ColorTokens.accentPurple.
                    g3_2.b(title, null, w_2.c(colorScheme.n, ColorTokens.darkBackground) ? colorScheme.q : ColorTokens.accentPurple, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer3, 0, 0, 65530);
                } else {
                    composer3.R();
                }
                return unit;
            case 8:
                o_2 composer4 = (o_2) left;
                if ((((Integer) right).intValue() & 3) != 2 || !composer4.D()) {
                    g3_2.b(g.H(R.string.connection_check_title, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.R();
                }
                return unit;
            default:
                // Reached for any kind other than 0 to 8; it throws NullPointerException for a
                // null group or right, and otherwise returns m_2.a.
                HostScope group = (HostScope) left;
                ((Long) right).longValue();
                group.getClass();
                return unit;
        }
    }
}
