package app.auth4;

/**
 * The result of the session logout call (SessionLogoutAction): Success for 204, Rejected for 401
 * and 403, HttpError for any other code.
 */
public interface ReconnectGate {
    /** The logout call answered 204: the server ended the session. */
    final class Success implements ReconnectGate {
        public static final Success INSTANCE = new Success();

        private Success() {
        }

        @Override
        public String toString() {
            return "Success";
        }
    }
}
