// Stand-in for kotlin.ResultKt (the name work.ResultChecks the restored code uses).
package work;

public final class ResultChecks {
    private ResultChecks() {
    }

    // ResultKt.throwOnFailure: knows both the stand-in failure box and kotlin's own.
    public static void throwOnFailure(Object value) {
        if (value instanceof j7.h_2) {
            throw sneaky(((j7.h_2) value).a);
        }
        kotlin.ResultKt.throwOnFailure(value);
    }

    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
