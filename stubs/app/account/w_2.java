// Stand-in for the merged class the restored code calls app.account.w_2: P, kotlin's ResultKt.throwOnFailure (as f5.w_2); b, the search icon vector SearchField builds once; r, Navigation's NavGraphBuilder.composable(route, content).
package app.account;

public class w_2 extends f5.w_2 {
    public static q1.f_2 b;

    /** composable(route, content): registers the route's content (a Function3 of entry, composer, changed). */
    public static void r(m4.r_2 builder, String route, Object content) {
        builder.destinations.put(route, content);
    }
}
