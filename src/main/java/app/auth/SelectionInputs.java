/*
 * Immutable bundle of the four inputs a server choice depends on: the candidate list, the
 * selection mode, the selected route and the protocol index. Equality and hashing cover all four
 * fields, and the text form prints each of them.
 */
package app.auth;

import app.cache.ServerSelectionMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionInputs {
    public final List list;
    public final ServerSelectionMode mode;
    public final SelectedServerRoute selectedRoute;
    public final int protocolIndex;

    public SelectionInputs(final List list, final ServerSelectionMode mode, final SelectedServerRoute selectedRoute, final int protocolIndex) {
        // The three reference arguments are null-checked before any field is set, so a bundle
        // never holds a null list, mode or route. protocolIndex is a primitive and needs no check.
        list.getClass();
        mode.getClass();
        selectedRoute.getClass();
        this.list = list;
        this.mode = mode;
        this.selectedRoute = selectedRoute;
        this.protocolIndex = protocolIndex;
    }

    @Override
    public final boolean equals(final Object other) {
        // mode is compared with ==, which works because ServerSelectionMode constants are single
        // enum instances. The other fields are compared by value.
        return this == other || (other instanceof SelectionInputs && Intrinsics.areEqual(this.list, ((SelectionInputs)other).list) && this.mode == ((SelectionInputs)other).mode && Intrinsics.areEqual(this.selectedRoute, ((SelectionInputs)other).selectedRoute) && this.protocolIndex == ((SelectionInputs)other).protocolIndex);
    }

    @Override
    public final int hashCode() {
        // Nests the 31-multiplier in field order. For hashes 1, 2 and 3 and index 4 this gives ((1
        // * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return (this.selectedRoute.hashCode() + (this.mode.hashCode() + this.list.hashCode() * 31) * 31) * 31 + Integer.hashCode(this.protocolIndex);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SelectionInputs(list=");
        sb.append(this.list);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", selectedRoute=");
        sb.append(this.selectedRoute);
        sb.append(", protocolIndex=");
        sb.append(this.protocolIndex);
        sb.append(")");
        return sb.toString();
    }
}
