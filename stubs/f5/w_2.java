// Stand-in for the merged class the restored code calls f5.w_2 (WorkManager's work.impl holder, merged with kotlin's
// ResultKt and RangesKt): P, ResultKt.throwOnFailure; o, coerceIn.
package f5;

public class w_2 {
    /** coerceIn(value, min, max). */
    public static int o(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static void P(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }

    /** Also a Compose icon cache under this merged name: the account icon AccountHeaderContent builds once. */
    public static q1.f_2 c;

    /** Also MaterialTheme's text styles under this merged name: M the title, L the body (inert, as k2_2.h's). */
    public static l2.j0 M(r0.o_2 composer) {
        return o0.j3_2.h;
    }

    public static l2.j0 L(r0.o_2 composer) {
        return o0.j3_2.l;
    }
}
