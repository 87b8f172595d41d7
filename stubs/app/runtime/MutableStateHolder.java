// Stand-in for Compose's MutableState (the readable name app.runtime.MutableStateHolder the restored code uses): an r0.a1_2.
package app.runtime;

public class MutableStateHolder extends r0.a1_2 {
    public MutableStateHolder(Object value, Object policy) {
        super(value, policy);
    }
}
