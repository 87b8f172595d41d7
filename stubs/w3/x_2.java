// Stand-in for DataStore's Final state (the name w3.x_2 the restored code uses): the real DataStore in w3.w_2 keeps the state.
package w3;

public final class x_2 {
}
