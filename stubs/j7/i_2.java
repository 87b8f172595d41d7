// Stand-in for kotlin.Result (the name j7.i_2 the restored code uses; the real class is a final value class). d is the boxed value.
package j7;

public class i_2 {
    public final Object d;

    public i_2(Object value) {
        this.d = value;
    }

    // Result.exceptionOrNull: knows both the stand-in failure box and kotlin's own.
    public static Throwable a(Object value) {
        if (value instanceof h_2) {
            return ((h_2) value).a;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    // Result.toString
    public static String c(Object value) {
        return value instanceof h_2 || value instanceof kotlin.Result.Failure ? String.valueOf(value) : "Success(" + value + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(d, ((i_2) other).d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(d);
    }

    @Override
    public String toString() {
        return c(d);
    }
}
