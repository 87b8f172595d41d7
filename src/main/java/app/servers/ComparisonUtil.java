package app.servers;

import app.vpn.monitor.ServerInfo;

/**
 * The servers screen's card for one server.
 */
public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /**
     * A server's card: its name and country, its protocol and the measured ping when there is one;
     * pressable while enabled, a click runs onClick (the restart is LabelAction2 kind 1).
     */
    public static final void ServerCard(ServerInfo server, boolean enabled, i8.a_2 ping, y7.a_2 onClick, d1.q_2 modifier, r0.o_2 composer, int changed) {
        composer.Y(-1294062817);
        r0.Nodes.button("button", onClick, modifier, enabled, new CardContent(server, ping), composer);
        composer.u();
    }

    /** The card's lines. */
    static final class CardContent implements y7.e_2 {
        final ServerInfo server;
        final i8.a_2 ping;

        CardContent(ServerInfo server, i8.a_2 ping) {
            this.server = server;
            this.ping = ping;
        }

        @Override
        public Object h(Object composerArg, Object changedArg) {
            r0.o_2 composer = (r0.o_2) composerArg;
            composer.leaf("text").text = server.countryCode == null ? server.name : server.name + " (" + server.countryCode + ")";
            if (server.protocol != null) {
                composer.leaf("text").text = server.protocol;
            }
            if (ping != null) {
                composer.leaf("text").text = ping.toString();
            }
            return j7.m_2.a;
        }
    }
}
