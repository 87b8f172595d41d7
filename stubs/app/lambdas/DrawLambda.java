// Stand-in for the restart lambda of ConnectionUtilKt.drawWithModifier (the name app.lambdas.DrawLambda the restored Kotlin uses): held only, since r0.o_2 recomposes from the root.
package app.lambdas;

public final class DrawLambda {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    public DrawLambda(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
