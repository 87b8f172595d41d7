// Stand-in for AmneziaWG's crypto KeyFormatException (the readable name crypto.KeyFormatException).
package crypto;

public class KeyFormatException extends IllegalArgumentException {
    public KeyFormatException(String message) {
        super(message);
    }
}
