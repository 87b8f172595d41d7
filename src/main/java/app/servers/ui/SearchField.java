/*
 * Lays out a search bar row in this order: a search icon, a 10-wide spacer, and a weighted box.
 * The box shows the hint while the query is blank and then the caller's content. When the query is
 * not blank, a 4-wide spacer and a 24-size control holding CloseIcon follow. The search vector is
 * built once and kept in w_2.b. The control's action is a remembered DispatchTask built from
 * onQueryChange and modifier, and it is rebuilt only when either of those changes.
 */
package app.servers.ui;

import a2.g0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.tasks.DispatchTask;

import d1.q_2;

import app.account.w_2;

import k1.v0_2;

import l2.j0;

import o0.g3_2;
import o0.j3_2;
import o0.k2_2;
import o0.k3_2;

import q1.h0_2;

import r0.t0_2;

import metrics.r0_2;
import metrics.s0_2;

public final class SearchField implements y7.f_2 {
    /**
     * Tint for the search icon, also handed to CloseIcon so both icons share one colour.
     */
    public final long iconColor;

    public final String query;

    /**
     * Stored together with modifier in the remembered DispatchTask used by the close control; a
     * change to either value rebuilds that task.
     */
    public final y7.c_2 onQueryChange;

    public final i1.g modifier;

    /**
     * Text shown in bodyLarge style while the query is blank, coloured with textColor.
     */
    public final String hint;

    public final long textColor;

    public SearchField(long iconColor, String query, y7.c_2 onQueryChange, i1.g modifier,
                       String hint, long textColor) {
        this.iconColor = iconColor;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.modifier = modifier;
        this.hint = hint;
        this.textColor = textColor;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        y7.e_2 function2 = (y7.e_2) obj;
        r0.o_2 sessionHandle = (r0.o_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        function2.getClass();
        // If the caller left bits 6 unset, records 4 when function2 changed and 2 when it did not.
        // Both the skip check and the flags handed to function2.h depend on this.
        if ((iIntValue & 6) == 0) {
            iIntValue |= sessionHandle.h(function2) ? 4 : 2;
        }
        // Skips through R() only when the masked flags equal 18 and D() returns true. For example
        // flags 18 give 18 & 19 = 18.
        if ((iIntValue & 19) != 18 || !sessionHandle.D()) {
            // The measure policy, local map and materialized modifier captured here are written
            // into the node through the four updaters below. The inner box repeats the same order
            // with its own values.
            s0_2 stateSnapshot = r0_2.a(y.j_2.a, d1.b_2.n, sessionHandle, 48);
            int iCompoundKeyHash = sessionHandle.P;
            z0.e_2 compositionLocalMapCurrentCompositionLocalMap = sessionHandle.m();
            d1.n_2 companion = d1.n_2.a;
            q_2 modifierMaterialize = d1.a_2.c(companion, sessionHandle);
            c2.j_2.a.getClass();
            c2.n_2 constructor = c2.i_2.b;
            sessionHandle.a0();
            if (sessionHandle.O) {
                sessionHandle.l(constructor);
            } else {
                sessionHandle.j0();
            }
            c2.h_2 nodeUpdater = c2.i_2.e;
            r0.d_2.U(stateSnapshot, sessionHandle, nodeUpdater);
            c2.h_2 nodeUpdater2 = c2.i_2.d;
            r0.d_2.U(compositionLocalMapCurrentCompositionLocalMap, sessionHandle, nodeUpdater2);
            c2.h_2 nodeUpdater3 = c2.i_2.f;
            // The key hash is rewritten when O is set or when the remembered value differs from
            // the current compound key hash.
            if (sessionHandle.O || !z7.j_2.a(sessionHandle.M(), iCompoundKeyHash)) {
                t0_2.n(iCompoundKeyHash, sessionHandle, iCompoundKeyHash, nodeUpdater3);
            }
            c2.h_2 nodeUpdater4 = c2.i_2.c;
            r0.d_2.U(modifierMaterialize, sessionHandle, nodeUpdater4);
            // Built once and stored in the static w_2.b, so later compositions reuse the same
            // vector.
            q1.f_2 imageVectorBuild = w_2.b;
            if (imageVectorBuild == null) {
                q1.e_2 imageVectorBuilder = new q1.e_2("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = h0_2.a;
                v0_2 solidColor = new v0_2(k1.w_2.b);
                i5.j_2 pathBuilder = new i5.j_2(1);
                pathBuilder.k(15.5f, 14.0f);
                pathBuilder.h(-0.79f);
                pathBuilder.j(-0.28f, -0.27f);
                pathBuilder.e(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f);
                pathBuilder.e(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f);
                pathBuilder.l(3.0f, 5.91f, 3.0f, 9.5f);
                pathBuilder.l(5.91f, 16.0f, 9.5f, 16.0f);
                pathBuilder.f(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f);
                pathBuilder.j(0.27f, 0.28f);
                pathBuilder.q(0.79f);
                pathBuilder.j(5.0f, 4.99f);
                pathBuilder.i(20.49f, 19.0f);
                pathBuilder.j(-4.99f, -5.0f);
                pathBuilder.d();
                pathBuilder.k(9.5f, 14.0f);
                pathBuilder.e(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.l(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.l(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.l(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.d();
                q1.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
                imageVectorBuild = imageVectorBuilder.b();
                w_2.b = imageVectorBuild;
            }
            long j = this.iconColor;
            o0.t0_2.b(imageVectorBuild, null, null, j, sessionHandle, 48, 4);
            y.c_2.b(androidx.compose.foundation.layout.c_2.o(companion, 10), sessionHandle);
            // The weight is fixed at 1.0, so the branch that calls v6.a_2.b and returns null is
            // not reached, and the Float.MAX_VALUE clamp leaves 1 unchanged.
            float f = (float) 1.0d;
            if (!(f > 0.0d)) {
                v6.a_2.b(f);
                return null;
            }
            LayoutWeightElement modifierWeight = new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
            g0_2 stateSnapshotMaybeCachedBoxMeasurePolicy = y.o_2.e(d1.b_2.d, false);
            int iCompoundKeyHash2 = sessionHandle.P;
            z0.e_2 compositionLocalMapCurrentCompositionLocalMap2 = sessionHandle.m();
            q_2 modifierMaterialize2 = d1.a_2.c(modifierWeight, sessionHandle);
            sessionHandle.a0();
            if (sessionHandle.O) {
                sessionHandle.l(constructor);
            } else {
                sessionHandle.j0();
            }
            r0.d_2.U(stateSnapshotMaybeCachedBoxMeasurePolicy, sessionHandle, nodeUpdater);
            r0.d_2.U(compositionLocalMapCurrentCompositionLocalMap2, sessionHandle, nodeUpdater2);
            if (sessionHandle.O || !z7.j_2.a(sessionHandle.M(), iCompoundKeyHash2)) {
                t0_2.n(iCompoundKeyHash2, sessionHandle, iCompoundKeyHash2, nodeUpdater3);
            }
            r0.d_2.U(modifierMaterialize2, sessionHandle, nodeUpdater4);
            String str = this.query;
            // The hint is shown only while the query is blank.
            if (h8.j_2.z0(str)) {
                sessionHandle.W(-1908801191);
                j0 bodyLarge = ((j3_2) sessionHandle.k(k3_2.a)).k;
                g3_2.b(this.hint, null, this.textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, sessionHandle, 0, 0, 65530);
            } else {
                sessionHandle.W(-1959911418);
            }
            sessionHandle.q(false);
            // The caller's content runs inside the weighted box after the optional hint, and only
            // bits 14 of the adjusted flags are passed on to it.
            function2.h(sessionHandle, iIntValue & 14);
            sessionHandle.q(true);
            // This is the same test as for the hint but negated, so exactly one of the hint and
            // the close control appears for any query.
            if (!h8.j_2.z0(str)) {
                sessionHandle.W(-44265135);
                y.c_2.b(androidx.compose.foundation.layout.c_2.o(companion, 4), sessionHandle);
                // Uses | so both checks always run; the action is rebuilt if either check reports
                // a change or if nothing has been remembered yet.
                boolean zChanged = sessionHandle.f(this.onQueryChange) | sessionHandle.h(this.modifier);
                Object objRememberedValue = sessionHandle.M();
                if (zChanged || objRememberedValue == r0.l_2.a) {
                    objRememberedValue = new DispatchTask(this.onQueryChange, 20, this.modifier);
                    sessionHandle.g0(objRememberedValue);
                }
                k2_2.d((y7.a_2) objRememberedValue, androidx.compose.foundation.layout.c_2.k(companion, 24), false, null,
                        z0.b_2.c(-1672061686, new CloseIcon(j), sessionHandle), sessionHandle, 196656, 28);
            } else {
                sessionHandle.W(-95807936);
            }
            sessionHandle.q(false);
            sessionHandle.q(true);
        } else {
            sessionHandle.R();
        }
        return j7.m_2.a;
    }
}
