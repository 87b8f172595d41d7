package app.servers.ui;

import app.cache.ServerSelectionMode;

/**
 * The servers screen's tab handlers: kind 0 hands the mode tabs' choice on as a selection mode
 * (tab 0 is automatic, tab 1 manual), kind 1 hands the protocol tabs' index on as it is.
 */
public final class TabSelectionCallback implements y7.c_2 {
    public final y7.c_2 callback;
    public final int kind;

    public TabSelectionCallback(y7.c_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object j(Object index) {
        switch (this.kind) {
            case 0:
                this.callback.j((Integer) index == 0 ? ServerSelectionMode.AUTO : ServerSelectionMode.MANUAL);
                return j7.m_2.a;
            default:
                this.callback.j(index);
                return j7.m_2.a;
        }
    }
}
