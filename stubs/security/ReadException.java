// Stand-in for the failure of a bounded text read (the readable name security.ReadException the restored code uses): carries its ReadError.
package security;

public class ReadException extends Exception {
    public final ReadError error;

    public ReadException(ReadError error) {
        super(error.name());
        this.error = error;
    }
}
