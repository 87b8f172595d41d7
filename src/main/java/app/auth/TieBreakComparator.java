/*
 * Comparator that first asks an inner comparator and, only on a tie, applies a second key picked
 * by kind: server id, a network transport, layout node order, entry index or route protocol. Kinds
 * 3, 5 and 7 expect another TieBreakComparator as inner, so instances can be stacked to add
 * several tie breakers. Each kind casts both the inner comparator and the compared elements to
 * fixed types, so pairing a kind with other types fails with ClassCastException. Any kind outside
 * 0 to 7 uses the route node id comparator and then the route protocol.
 */
package app.auth;

import com.example.commercial_vpn.provisioning.ProvisionedRoute;
import com.example.commercial_vpn.servers.ServerNode;
import com.example.commercial_vpn.vpn.ConnectedFirstComparator;
import com.example.commercial_vpn.vpn.SelectedSocketNetwork;

import app.auth4.NetworkPriorityComparator;
import app.auth4.SelectedNetwork;
import app.sort.ChainedComparator;
import comparison.Comparisons;
import layout.NodeEntry;
import node.LayoutNode;
import provisioning.RouteNodeIdComparator;

import java.util.Comparator;

// Resolves ties of `inner` with a secondary key selected by `kind`
public final class TieBreakComparator implements Comparator {
    /**
     * Picks the tie-break rule; the one-argument constructor fixes it at 4.
     */
    public final int kind;
    public final Comparator inner;

    public TieBreakComparator(Comparator inner) {
        this.kind = 4;
        this.inner = inner;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                int result = ((ChainedComparator) this.inner).compare(first, second);
                // Tied servers fall back to ascending id. Example: ids 7 and 3 compare to a
                // positive result, so the server with id 3 comes first.
                if (result == 0) {
                    return Comparisons.compareValues(Integer.valueOf(((ServerNode) first).getId()),
                            Integer.valueOf(((ServerNode) second).getId()));
                } else {
                    return result;
                }
            }
            case 1: {
                int result = ((ServerComparator) this.inner).compare(first, second);
                if (result == 0) {
                    return Comparisons.compareValues(Integer.valueOf(((ServerNode) first).getId()),
                            Integer.valueOf(((ServerNode) second).getId()));
                } else {
                    return result;
                }
            }
            case 2: {
                int result = ((ConnectedFirstComparator) this.inner).compare(first, second);
                if (result != 0) {
                    return result;
                } else {
                    // The arguments are swapped so that a network with transport 0 (cellular)
                    // sorts before one without it. Example: first cellular and second not gives
                    // compareValues(false, true), a negative result, so first comes first.
                    return Comparisons.compareValues(
                            Boolean.valueOf(((SelectedSocketNetwork) second).capabilities.hasTransport(0)),
                            Boolean.valueOf(((SelectedSocketNetwork) first).capabilities.hasTransport(0)));
                }
            }
            case 3: {
                int result = ((TieBreakComparator) this.inner).compare(first, second);
                if (result != 0) {
                    return result;
                } else {
                    // The same swapped order for transport 3 (ethernet): networks that have it
                    // sort earlier.
                    return Comparisons.compareValues(
                            Boolean.valueOf(((SelectedSocketNetwork) second).capabilities.hasTransport(3)),
                            Boolean.valueOf(((SelectedSocketNetwork) first).capabilities.hasTransport(3)));
                }
            }
            case 4: {
                int result = this.inner.compare(first, second);
                // Tied entries are ordered by their layout nodes through LayoutNode.COMPARATOR.
                if (result == 0) {
                    LayoutNode firstNode = ((NodeEntry) first).node;
                    LayoutNode secondNode = ((NodeEntry) second).node;
                    return LayoutNode.COMPARATOR.compare(firstNode, secondNode);
                } else {
                    return result;
                }
            }
            case 5: {
                int result = ((TieBreakComparator) this.inner).compare(first, second);
                if (result == 0) {
                    // The last tie break is ascending entry index, so entries with different
                    // indices never compare equal.
                    return Comparisons.compareValues(Integer.valueOf(((NodeEntry) first).index),
                            Integer.valueOf(((NodeEntry) second).index));
                } else {
                    return result;
                }
            }
            case 6: {
                int result = ((NetworkPriorityComparator) this.inner).compare(first, second);
                if (result != 0) {
                    return result;
                } else {
                    // Works as kind 2, but for SelectedNetwork values behind a
                    // NetworkPriorityComparator.
                    return Comparisons.compareValues(
                            Boolean.valueOf(((SelectedNetwork) second).capabilities.hasTransport(0)),
                            Boolean.valueOf(((SelectedNetwork) first).capabilities.hasTransport(0)));
                }
            }
            case 7: {
                int result = ((TieBreakComparator) this.inner).compare(first, second);
                if (result != 0) {
                    return result;
                } else {
                    // Works as kind 3, but for SelectedNetwork values.
                    return Comparisons.compareValues(
                            Boolean.valueOf(((SelectedNetwork) second).capabilities.hasTransport(3)),
                            Boolean.valueOf(((SelectedNetwork) first).capabilities.hasTransport(3)));
                }
            }
            default: {
                int result = ((RouteNodeIdComparator) this.inner).compare(first, second);
                if (result == 0) {
                    // Routes with equal node ids are ordered by protocol through compareValues.
                    return Comparisons.compareValues(((ProvisionedRoute) first).getProtocol(),
                            ((ProvisionedRoute) second).getProtocol());
                } else {
                    return result;
                }
            }
        }
    }

    /**
     * Takes an explicit kind; nothing limits it to 0 through 7, and other values fall to the route
     * rule.
     */
    public TieBreakComparator(Comparator inner, int kind) {
        this.kind = kind;
        this.inner = inner;
    }
}
