// Stand-in for DataStore's UnInitialized state (the name w3.g0_2 the restored code uses): the real DataStore in w3.w_2 keeps the state.
package w3;

public final class g0_2 extends e0_2 {
    public g0_2() {
        super(-1);
    }
}
