// Stand-in for the reason a bounded text read fails (the readable name security.ReadError the restored code uses).
package security;

public enum ReadError {
    MALFORMED
}
