// Stand-in for kotlin.jvm.functions.Function0 (the name tasks.DispatchTask the restored code uses; callers call produce() for
// invoke(); y7.a_2 is one).
package tasks;

public interface DispatchTask extends kotlin.jvm.functions.Function0<Object> {
    default Object produce() {
        return invoke();
    }
}
