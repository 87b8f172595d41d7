/*
 * Immutable LoadResult for a failure, carrying only a message, which defines equality, hashing and
 * the text form.
 */
package app.auth;

public final class ErrorResult implements LoadResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else {
            ErrorResult result = (ErrorResult) other;
            // message must be non-null, since equals and hashCode call methods on it.
            return this.message.equals(result.message);
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Example: a message of "timeout" prints as Error(message=timeout).
        StringBuilder sb = new StringBuilder();
        sb.append("Error(message=");
        String string = message;
        sb.append(string);
        sb.append(")");
        return sb.toString();
    }
}
