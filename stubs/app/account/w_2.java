// Stand-in for the merged class the restored code calls app.account.w_2: P, kotlin's ResultKt.throwOnFailure (as f5.w_2); b, the search icon vector SearchField builds once.
package app.account;

public class w_2 extends f5.w_2 {
    public static q1.f_2 b;
}
