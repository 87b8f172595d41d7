/*
 * Connection state carrying a ConnectionStage, with equality, hash and text derived from that
 * stage alone.
 */
package app.vpn.monitor;

public final class Connecting implements ConnectionState {

    public final ConnectionStage stage;

    public Connecting(ConnectionStage stage) {
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object obj) {
        // Enum stages compare by identity, so == suffices; a null stage makes hashCode throw.
        if (this != obj) {
            return obj instanceof Connecting && this.stage == ((Connecting) obj).stage;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.stage.hashCode();
    }

    @Override
    public final String toString() {
        return "Connecting(stage=" + this.stage + ")";
    }
}
