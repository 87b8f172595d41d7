// Stand-in for kotlin.jvm.functions.Function0 (the name checks.ConditionTask the restored code uses; callers call check() for invoke()).
package checks;

public interface ConditionTask extends kotlin.jvm.functions.Function0<Object> {
    default Object check() {
        return invoke();
    }
}
