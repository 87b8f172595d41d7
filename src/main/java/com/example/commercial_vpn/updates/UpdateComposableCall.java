/*
 * Captures the arguments of one of four composable functions and replays them when h is called,
 * choosing the target by kind. Case 0 calls g.a with an UpdateInfo and two actions, case 1 calls
 * VpnUtils.connectionStatusSection, case 2 calls b8.a_2.c, and any other kind calls
 * AuthScreens.authTopBar. Every case passes flags | 1 through r0.d_2.Y and ignores the changed
 * argument.
 */
package com.example.commercial_vpn.updates;

public final class UpdateComposableCall implements y7.e_2 {
    public final int kind;
    public final Object content;
    public final Object leading;
    public final Object trailing;
    public final int flags;

    public UpdateComposableCall(final UpdateInfo content, final y7.a_2 leading, final y7.a_2 trailing, final int flags) {
        this.kind = 0;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }

    /**
     * Sets case 3, which reaches the default branch; leading comes before content here, unlike in
     * the case 0 constructor.
     */
    public UpdateComposableCall(final y7.a_2 leading, final String content, final y7.c_2 trailing, final int flags) {
        this.kind = 3;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.flags = flags;
    }

    /**
     * kind is given explicitly; branches 1 and 2 are the ones that cast trailing to
     * StatsDisplayMode, with content as a HomeUiState or String.
     */
    public UpdateComposableCall(final Object content, final Object leading, final app.vpn.state.StatsDisplayMode trailing, final int flags, final int kind) {
        this.kind = kind;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.flags = flags;
    }
    
    @Override
    public final Object h(final Object composer, final Object changed) {
        switch (this.kind) {
        case 0:
            // Example: flags = 6 is passed as 6 | 1 = 7, while an odd value such as 7 is passed
            // unchanged.
            g.a((UpdateInfo)this.content, (y7.a_2)this.leading, (y7.a_2)this.trailing, (r0.o_2)composer, r0.d_2.Y(this.flags | 0x1));
            break;
        case 1:
            app.vpn.util.VpnUtils.connectionStatusSection((app.vpn.monitor.HomeUiState)this.content, (y7.a_2)this.leading, (app.vpn.state.StatsDisplayMode)this.trailing, (r0.o_2)composer, r0.d_2.Y(this.flags | 0x1));
            break;
        case 2:
            b8.a_2.c((String)this.content, (d1.q_2)this.leading, (app.vpn.state.StatsDisplayMode)this.trailing, (r0.o_2)composer, r0.d_2.Y(this.flags | 0x1));
            break;
        default:
            app.auth2.AuthScreens.authTopBar((y7.a_2)this.leading, (String)this.content, (y7.c_2)this.trailing, (r0.o_2)composer, r0.d_2.Y(this.flags | 0x1));
            break;
        }
        return j7.m_2.a;
    }
}
