// Stand-in for Compose's derivedStateOf(policy, calculation) (the readable name runtime.DerivedState the restored code uses): the calculation is
// run on each read, so the value always follows the states it reads (this composer recomposes from the root anyway).
package runtime;

import kotlin.jvm.functions.Function0;

public class DerivedState implements ValueState {
    private final Function0<?> calculation;
    private final Object policy;

    public DerivedState(Function0<?> calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
