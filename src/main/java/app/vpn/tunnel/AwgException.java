/*
 * Checked exception that keeps the arguments it was built with.
 */
package app.vpn.tunnel;

public final class AwgException extends Exception {
    public final Object[] args;

    public AwgException(Object... args) {
        this.args = args;
    }
}
