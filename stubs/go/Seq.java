// Stand-in for gomobile's go.Seq (the Go runtime's bridge; only the Android context hand-over is called).
package go;

public final class Seq {
    private static Object context;

    private Seq() {}

    public static void setContext(Object ctx) { context = ctx; }

    public static Object getContext() { return context; }
}
