// Stand-in for the merged class the restored code calls f5.w_2 (WorkManager's work.impl holder, merged with kotlin's
// ResultKt): only P, ResultKt.throwOnFailure, so far.
package f5;

public class w_2 {
    public static void P(Object result) {
        work.ResultChecks.throwOnFailure(result);
    }
}
