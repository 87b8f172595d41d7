/*
 * Emits one row for the item at a given index: it reads that AppInfo, tests whether its
 * packageName is in the Set held by selectedKeys, and passes both with a click object to
 * AlreTiaKt.AppItem.
 */
package app.alretia.ui;

import app.main.AppInfo;
import app.main.VpnViewModel;
import app.tasks.ReaderTask;

import j7.m_2;

import java.util.List;
import java.util.Set;

import r0.c2_2;
import r0.l_2;
import r0.o_2;

import y7.g;

import z7.k;

public final class AlreTiaRow extends k implements g {
    public final List items;
    public final VpnViewModel onItemClick;
    public final c2_2 selectedKeys;

    public AlreTiaRow(List list, VpnViewModel vpnViewModel, c2_2 selectedKeys) {
        super(4);
        this.items = list;
        this.onItemClick = vpnViewModel;
        this.selectedKeys = selectedKeys;
    }

    @Override
    public final Object p(Object obj, Object obj2, Object obj3, Object obj4) {
        z.b_2 items = (z.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        o_2 composer = (o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Fills in missing change bits: 4 or 2 from f(items), then 32 or 16 from d(index).
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(items) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        // Worked: starting at 128 with both checks false gives 128|2|16 = 146, which passes this
        // test, so only R() runs if D() is also true.
        if ((intValue2 & 147) == 146 && composer.D()) {
            composer.R();
        } else {
            AppInfo appInfo = (AppInfo) this.items.get(intValue);
            composer.W(1631688260);
            boolean contains = ((Set) this.selectedKeys.getValue()).contains(appInfo.packageName);
            VpnViewModel viewModel = this.onItemClick;
            boolean changed = composer.h(viewModel) | composer.f(appInfo);
            Object onClick = composer.M();
            // Reuses M()'s object unless h or f report a change for the view model or this
            // AppInfo, or it equals l_2.a.
            if (changed || onClick == l_2.a) {
                onClick = new ReaderTask(viewModel, 2, appInfo);
                composer.g0(onClick);
            }
            AlreTiaKt.AppItem(appInfo, contains, (y7.a_2) onClick, composer, 0);
            composer.q(false);
        }
        return m_2.a;
    }
}
