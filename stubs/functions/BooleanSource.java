// Stand-in for kotlin.jvm.functions.Function1 (the name functions.BooleanSource the restored code uses; implementers write invoke(Object) or apply(Object), callers also call record(Object) and write(Object)).
package functions;

public interface BooleanSource extends app.functions.BooleanSource {
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    default Object record(Object p1) {
        return invoke(p1);
    }

    default Object write(Object p1) {
        return invoke(p1);
    }

    /** invoke(index), as ServiceStopAction's default kind hands a tab's index on. */
    default Object safeStopService(int index) {
        return invoke(Integer.valueOf(index));
    }
}
