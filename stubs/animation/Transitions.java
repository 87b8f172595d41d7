// Stand-in for Compose's updateTransition (the readable name animation.Transitions the restored code uses): one Transition kept in the composer's slot, moved to the target.
package animation;

public final class Transitions {
    private Transitions() {
    }

    public static Transition updateTransition(int changed, int mask, Object targetState, runtime.Composer composer) {
        Object value = composer.rememberedValue();
        if (value == runtime.SlotDefaults.EMPTY) {
            value = new Transition(targetState);
            composer.updateRememberedValue(value);
        }
        Transition transition = (Transition) value;
        if (!java.util.Objects.equals(transition.targetStateHolder.getValue(), targetState)) {
            transition.targetStateHolder.setValue(targetState);
        }
        return transition;
    }
}
