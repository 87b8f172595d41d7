// Stand-in for kotlin.Result (the name j7.i_2 the restored code uses; the real class is a final value class).
package j7;

public final class i_2 {
    public final Object d;

    public i_2(Object value) {
        this.d = value;
    }

    // Result.exceptionOrNull: knows both this failure box and kotlin's own.
    public static Throwable a(Object value) {
        if (value instanceof h_2) {
            return ((h_2) value).a;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
