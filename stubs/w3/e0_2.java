// Stand-in for androidx.datastore.core.State (DataStore's internal read state, the name w3.e0_2 the restored code uses): a is its version.
package w3;

public abstract class e0_2 {
    public final int a;

    public e0_2(int version) {
        this.a = version;
    }
}
