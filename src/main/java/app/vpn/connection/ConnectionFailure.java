package app.vpn.connection;

/**
 * Why the last connection failed, as the home screen reports it: a reason (ReasonFailure), a
 * dataplane check (DataplaneFailure) or an unavailable node (Node).
 */
public interface ConnectionFailure {
    ConnectionFailure Node = new ConnectionFailure() {
        @Override
        public String toString() {
            return "Node";
        }
    };
}
