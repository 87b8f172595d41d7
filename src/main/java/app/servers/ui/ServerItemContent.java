/*
 * Wraps a single ServersScreen call so it can be passed as content. The second argument of h is
 * ignored, and the stored values go through unchanged, with r0.d_2.Y(1) as the last argument.
 */
package app.servers.ui;

import app.auth.ServersUiState;

import app.cache.ServerSelectionMode;

import d1.q_2;

public final class ServerItemContent implements y7.e_2 {
    public final q_2 modifier;

    public final boolean selected;

    /**
     * Holds a ServersUiState despite its name; ServersScreen receives it as its third argument.
     */
    public final ServersUiState serverNode;

    public final boolean enabled;

    public final ServerSelectionMode connectionSource;

    public final int index;

    public final y7.c_2 onSelect;

    public final y7.a_2 onTap;

    public final y7.c_2 onSelectAlt;

    public final y7.a_2 onRemove;

    public final y7.c_2 onDetail;

    public ServerItemContent(q_2 modifier, boolean selected, ServersUiState serverNode,
                             boolean enabled, ServerSelectionMode connectionSource, int index,
                             y7.c_2 onSelect, y7.a_2 onTap, y7.c_2 onSelectAlt,
                             y7.a_2 onRemove, y7.c_2 onDetail, int i) {
        this.modifier = modifier;
        this.selected = selected;
        this.serverNode = serverNode;
        this.enabled = enabled;
        this.connectionSource = connectionSource;
        this.index = index;
        this.onSelect = onSelect;
        this.onTap = onTap;
        this.onSelectAlt = onSelectAlt;
        this.onRemove = onRemove;
        this.onDetail = onDetail;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        r0.o_2 composer = (r0.o_2) obj;
        // The key is computed on each call rather than stored, and it is the only argument not
        // taken from a field.
        int iKeyOf = r0.d_2.Y(1);
        ServersScreenKt.ServersScreen(modifier, selected, serverNode, enabled, connectionSource, index, onSelect, onTap, onSelectAlt, onRemove, onDetail, composer, iKeyOf);
        return j7.m_2.a;
    }
}
