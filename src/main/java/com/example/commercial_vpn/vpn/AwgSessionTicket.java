/*
 * Value type for a session ticket, made of two texts and a numeric generation, compared and hashed
 * field by field.
 */
package com.example.commercial_vpn.vpn;

public final class AwgSessionTicket {
    public final String anchorId;
    public final String accountBinding;
    public final long runtimeGeneration;

    /**
     * Parameters come as anchorId, generation, binding, which is not the field order, so callers
     * must not swap the two strings.
     */
    public AwgSessionTicket(String string, long l, String string2) {
        super();
        this.anchorId = string;
        this.accountBinding = string2;
        this.runtimeGeneration = l;
    }

    public final java.lang.String getAnchorId() {
        return this.anchorId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AwgSessionTicket)) {
            return false;
        }
        AwgSessionTicket awgSessionTicket = (AwgSessionTicket) object;
        // anchorId is compared with String.equals and hashed directly, so it must be non-null,
        // while accountBinding goes through z7.j_2.a.
        if (!this.anchorId.equals(awgSessionTicket.anchorId)) {
            return false;
        }
        if (!z7.j_2.a(
                this.accountBinding,
                awgSessionTicket.accountBinding)) {
            return false;
        }
        return this.runtimeGeneration ==
                awgSessionTicket.runtimeGeneration;
    }

    @Override
    public final int hashCode() {
        // Mixes anchorId's hash times 31 with accountBinding through e5.d0_2.d and adds the
        // generation's hash, using the same three fields as equals.
        return Long.hashCode(this.runtimeGeneration) + e5.d0_2.d(
                this.anchorId.hashCode() *
                        31,
                31,
                this.accountBinding);
    }

    @Override
    public final java.lang.String toString() {
        return e5.d0_2.p("AwgSessionTicket(anchorId=", this.anchorId, ", accountBinding=",
                this.accountBinding, ", runtimeGeneration=")
                .append(this.runtimeGeneration)
                .append(")")
                .toString();
    }
}
