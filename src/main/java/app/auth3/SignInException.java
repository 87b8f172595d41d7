/*
 * Checked exception with no message or fields; only its type carries meaning.
 */
package app.auth3;

public final class SignInException extends Exception {
}
