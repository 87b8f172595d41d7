/*
 * Builds a screen body from a three-argument callback: an empty item list shows the
 * split_tunnel_empty string with a style read through k3_2.a plus two v_2.q overrides and a color
 * from e0_2.a, while a non-empty list passes a NavigationHandler over the list, state and view
 * model, along with the list state and paddingSmall spacing, to r2.c0_2.b.
 */
package app.alretia.ui;

import androidx.compose.foundation.layout.FillElement;

import app.main.VpnViewModel;
import app.servers.ui.NavigationHandler;
import app.theme.SpacingDefaults;

import com.pulseflow.vpn.R;

import e9.g;

import j7.m_2;

import java.util.List;

import l2.j0;

import o0.c0_2;
import o0.e0_2;
import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import r0.c2_2;
import r0.l_2;
import r0.o_2;
import r0.s0_2;

import app.ui.util.v_2;

import metrics.j_2;
import metrics.w_2;

import y7.f_2;

import z.q_2;

public final class AlreTiaList implements f_2 {
    public final List items;
    public final VpnViewModel onItemClick;
    public final q_2 listState;
    public final c2_2 state;

    public AlreTiaList(List list, q_2 listState, s0_2 state, VpnViewModel vpnViewModel) {
        this.items = list;
        this.listState = listState;
        this.state = state;
        this.onItemClick = vpnViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        w_2 innerPadding = (w_2) obj;
        o_2 composer = (o_2) obj2;
        int intValue = (Integer) obj3;
        innerPadding.getClass();
        // Worked bits: intValue 16 or 18 gives 16 under mask 17, so if D() is also true only R()
        // runs and nothing is built; 17 gives 17 and always builds the content.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            List list = this.items;
            if (list.isEmpty()) {
                composer.W(1982213259);
                String text = g.H(R.string.split_tunnel_empty, composer);
                j0 style = ((j3_2) composer.k(k3_2.a)).k;
                long dimension = v_2.q(20);
                j0 emptyStyle = j0.a(style, 0L, 0L, null, null, v_2.q(0), null, dimension, null, 16646015);
                g3_2.b(text, null, ((c0_2) composer.k(e0_2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                composer.W(1982617034);
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                y.b_2 defaultArrangement = j_2.a;
                y.g spacing = j_2.g(SpacingDefaults.paddingSmall);
                // The three checks are joined with | rather than ||, so h and f run on every
                // argument each time instead of stopping at the first true result.
                boolean h = composer.h(list);
                c2_2 stateFlow = this.state;
                boolean changed = h | composer.f(stateFlow);
                VpnViewModel vpnViewModel = this.onItemClick;
                boolean changed2 = changed | composer.h(vpnViewModel);
                Object content = composer.M();
                // Reuses the object returned by M() unless a check reported a change or it equals
                // l_2.a; only then is a new handler made and handed to g0.
                if (changed2 || content == l_2.a) {
                    content = new NavigationHandler(list, vpnViewModel, stateFlow, 1);
                    composer.g0(content);
                }
                r2.c0_2.b(24582, 236, null, fillModifier, composer, null, spacing, null, (y7.c_2) content, this.listState, false);
                composer.q(false);
            }
        }
        return m_2.a;
    }
}
