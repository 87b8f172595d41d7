/*
 * Holds an optional FallbackNotice and the callback that dismisses it; equality and hashing are by
 * value over both.
 */
package app.nav;

import app.vpn.ui.FallbackNotice;

import y7.a_2;

public final class NodeFallbackDeps {
    /**
     * May be null: hashCode treats a null notice as 0, and equals compares it through z7.j_2.a.
     */
    public final FallbackNotice notice;
    public final a_2 onDismiss;

    public NodeFallbackDeps(
        FallbackNotice notice,
        a_2 onDismiss
    ) {
        this.notice = notice;
        this.onDismiss = onDismiss;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other instanceof NodeFallbackDeps) {
            NodeFallbackDeps that = (NodeFallbackDeps) other;
            if (
                !z7.j_2.a(
                    this.notice,
                    that.notice
                )
            ) return false;
            else if (
                !z7.j_2.a(
                    this.onDismiss,
                    that.onDismiss
                )
            ) return false;
            else return true;
        } else return false;
    }

    /**
     * With no notice the hash is 31*0 plus onDismiss's hash, so it is just the callback's hash;
     * onDismiss itself must be non-null.
     */
    public int hashCode() {
        int result = this.notice == null ? 0 : this.notice.hashCode();
        result =
            31 * result +
            this.onDismiss.hashCode();
        return result;
    }

    public String toString() {
        return "NodeFallbackDeps(notice=" + this.notice + ", onDismiss=" + this.onDismiss + ")";
    }
}
