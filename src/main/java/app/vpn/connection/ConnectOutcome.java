package app.vpn.connection;

/**
 * What the connection notice shows: Recovering, AllFailed or a failure (FailedResult).
 */
public interface ConnectOutcome {
    ConnectOutcome Recovering = new ConnectOutcome() {
        @Override
        public String toString() {
            return "Recovering";
        }
    };
    ConnectOutcome AllFailed = new ConnectOutcome() {
        @Override
        public String toString() {
            return "AllFailed";
        }
    };
}
