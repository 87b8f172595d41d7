/*
 * Immutable value describing a switch from one node to another. It holds the names, countries and
 * protocols of both sides, the target's route key, whether the protocol changes, and the current
 * ConnectionStage. withStage makes a copy with only the stage replaced. equals, hashCode and
 * toString cover all nine fields, so notices compare and print by value.
 */
package app.vpn.ui;

import app.auth.RouteKey;
import intrinsics.FlowBuilders;
import runtime.StringFormat;
import app.worker.StringConcat;

public final class FallbackNotice {
    public final String fromName;
    public final String fromCountry;
    public final String toName;
    public final String toCountry;
    public final RouteKey toRouteKey;
    public final ConnectionStage stage;
    public final boolean crossProtocol;
    public final String fromProtocol;
    public final String toProtocol;

    /**
     * stage must be non-null, since getClass throws NullPointerException for null. toRouteKey is
     * not checked here, but equals and hashCode dereference it, so a null key fails there instead.
     */
    public FallbackNotice(String fromName, String fromCountry, String toName, String toCountry, RouteKey toRouteKey, ConnectionStage stage, boolean crossProtocol, String fromProtocol, String toProtocol) {
        stage.getClass();
        this.fromName = fromName;
        this.fromCountry = fromCountry;
        this.toName = toName;
        this.toCountry = toCountry;
        this.toRouteKey = toRouteKey;
        this.stage = stage;
        this.crossProtocol = crossProtocol;
        this.fromProtocol = fromProtocol;
        this.toProtocol = toProtocol;
    }

    /** The fallback picker holds the target's route key as the HostScope it compares; it is a RouteKey. */
    public FallbackNotice(String fromName, String fromCountry, String toName, String toCountry, app.auth.HostScope toRouteKey, ConnectionStage stage, boolean crossProtocol, String fromProtocol, String toProtocol) {
        // The cast throws ClassCastException for a HostScope that is not a RouteKey.
        this(fromName, fromCountry, toName, toCountry, (RouteKey) toRouteKey, stage, crossProtocol, fromProtocol, toProtocol);
    }

    /**
     * Copies every field of the given notice except stage, which becomes newStage, and leaves the
     * original unchanged. For example, moving from TRYING_NODE to CONNECTED_CONFIRMED yields a new
     * instance that differs only in stage.
     */
    public static FallbackNotice withStage(FallbackNotice fallbackNotice, ConnectionStage newStage) {
        String fromName2 = fallbackNotice.fromName;
        String fromCountry2 = fallbackNotice.fromCountry;
        String toName2 = fallbackNotice.toName;
        String toCountry2 = fallbackNotice.toCountry;
        RouteKey toRouteKey2 = fallbackNotice.toRouteKey;
        boolean crossProtocol2 = fallbackNotice.crossProtocol;
        String fromProtocol2 = fallbackNotice.fromProtocol;
        String toProtocol2 = fallbackNotice.toProtocol;
        return new FallbackNotice(fromName2, fromCountry2, toName2, toCountry2, toRouteKey2, newStage, crossProtocol2, fromProtocol2, toProtocol2);
    }

    public final RouteKey getToRouteKey() {
        return this.toRouteKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FallbackNotice)) {
            return false;
        }
        FallbackNotice fallbackNotice = (FallbackNotice) other;
        // Strings are compared null-safely through FlowBuilders.areEqual and the route key by its
        // equals. stage and crossProtocol are compared by identity and value. Any one difference
        // returns false.
        if (!FlowBuilders.areEqual(this.fromName, fallbackNotice.fromName) || !FlowBuilders.areEqual(this.fromCountry, fallbackNotice.fromCountry) || !FlowBuilders.areEqual(this.toName, fallbackNotice.toName) || !FlowBuilders.areEqual(this.toCountry, fallbackNotice.toCountry) || !this.toRouteKey.equals(fallbackNotice.toRouteKey) || this.stage != fallbackNotice.stage || this.crossProtocol != fallbackNotice.crossProtocol || !FlowBuilders.areEqual(this.fromProtocol, fallbackNotice.fromProtocol) || !FlowBuilders.areEqual(this.toProtocol, fallbackNotice.toProtocol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 chain over the fields in declaration order, with a null string counting as
        // 0. For example, a fromName hash of 1 and a null fromCountry give i1 = 31 and i2 = (31 +
        // 0) * 31 = 961.
        int i = 0;
        String str = this.fromName;
        int i1 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.fromCountry;
        int i2 = (i1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.toName;
        int i3 = (i2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.toCountry;
        int i4 = (i3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int i5 = (this.toRouteKey.hashCode() + i4) * 31;
        int i6 = (this.stage.hashCode() + i5) * 31;
        int i7 = StringFormat.hashWith(this.crossProtocol, i6, 31);
        String str5 = this.fromProtocol;
        int i8 = (i7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.toProtocol;
        return i8 + (str6 != null ? str6.hashCode() : i);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order inside FallbackNotice(...), each as name=value
        // separated by commas.
        StringBuilder sb = StringConcat.start("FallbackNotice(fromName=", this.fromName, ", fromCountry=", this.fromCountry, ", toName=");
        StringConcat.appendAll(sb, this.toName, ", toCountry=", this.toCountry, ", toRouteKey=");
        sb.append(this.toRouteKey);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", crossProtocol=");
        sb.append(this.crossProtocol);
        sb.append(", fromProtocol=");
        sb.append(this.fromProtocol);
        sb.append(", toProtocol=");
        return StringConcat.end(sb, this.toProtocol, ")");
    }
}
