package app.components;

import app.servers.ui.ServersScreenKt;

import d1.q_2;

import r0.o_2;

import y7.a_2;

/**
 * The servers list's card: a clickable row with the flag, the city and location, the protocol,
 * the latency and the availability note; the selected server's card is marked.
 */
public final class ServerListKt {

    private ServerListKt() {
    }

    /** The flag of a two-letter country code (null for anything else), as the servers screen builds it. */
    public static final String countryCodeToFlag(String countryCode) {
        return ServersScreenKt.countryFlagEmoji(countryCode);
    }

    /**
     * One server's card. latencyMs only tells whether a latency was measured (latencyText shows it);
     * compact drops the subtitle line. Bit 12 of defaults drops the modifier.
     */
    public static final void ServerListItem(String city, String location, String latencyText, String protocolText,
            Integer latencyMs, boolean selected, boolean compact, String availabilityText, String flag, String subtitle,
            a_2 onClick, q_2 modifier, o_2 composer, int changed, int changed1, int defaults) {
        composer.Y(-1289334207);
        q_2 cardModifier = (defaults & 2048) != 0 || modifier == null ? d1.n_2.a : modifier;
        r0.UiNode card = composer.beginNode("button");
        q_2.of(cardModifier).applyTo(card);
        card.onClick = onClick;
        card.checked = selected;
        composer.leaf("text").text = flag == null ? city : flag + " " + city;
        composer.leaf("text").text = location;
        if (!compact && subtitle != null) {
            composer.leaf("text").text = subtitle;
        }
        composer.leaf("text").text = protocolText;
        composer.leaf("text").text = latencyText;
        if (availabilityText != null) {
            composer.leaf("text").text = availabilityText;
        }
        composer.endNodeGroup();
        composer.u();
    }
}
