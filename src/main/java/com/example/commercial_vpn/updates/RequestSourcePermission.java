/*
 * Update state wrapping one Intent, shaped like OpenSystemInstaller: equals and hashCode depend
 * only on the intent, and the instanceof check means the two classes never compare equal.
 */
package com.example.commercial_vpn.updates;

import android.content.Intent;

public final class RequestSourcePermission implements UpdateState2 {
    public final Intent intent;

    /**
     * The intent is dereferenced in equals and hashCode, so it must not be null.
     */
    public RequestSourcePermission(final Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            return o instanceof RequestSourcePermission && this.intent.equals(((RequestSourcePermission) o).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RequestSourcePermission(intent=");
        sb.append(this.intent);
        sb.append(')');
        return sb.toString();
    }
}
