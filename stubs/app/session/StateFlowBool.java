// Stand-in for Compose's MutableState<Boolean> (the readable name app.session.StateFlowBool the restored Kotlin uses): an r0.a1_2, whose change recomposes.
package app.session;

public class StateFlowBool extends r0.a1_2<Boolean> {
    public StateFlowBool(boolean value, Object policy) {
        super(value, policy);
    }
}
