// Stand-in for the merged class the restored code calls app.account.w_2: P, kotlin's ResultKt.throwOnFailure (as f5.w_2).
package app.account;

public class w_2 extends f5.w_2 {
}
