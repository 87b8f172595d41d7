// Stand-in for Compose's empty default value a composition local lookup takes (the readable name placement.Empty app.runtime.DispatchLambda kind 17 passes).
package placement;

public final class Empty {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }
}
