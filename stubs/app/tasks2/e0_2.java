// Stand-in for Compose's TypefaceResult (the name app.tasks2.e0_2 the restored code uses): a resolved typeface as a state.
package app.tasks2;

public interface e0_2 extends r0.c2_2<Object> {
}
