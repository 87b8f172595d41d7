// Stand-in for DataStore's ReadException state (the name w3.z_2 the restored code uses): b the read failure, a the version.
package w3;

public final class z_2 extends e0_2 {
    public final Throwable b;

    public z_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
