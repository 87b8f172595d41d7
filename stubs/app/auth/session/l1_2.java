// Stand-in for Compose's CompositionLocals (the name app.auth.session.l1_2): the same class as d2.l1_2, whose locals it inherits.
package app.auth.session;

public class l1_2 extends d2.l1_2 {
}
