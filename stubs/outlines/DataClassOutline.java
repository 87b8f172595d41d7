// Stand-in for the compiler's outlined data-class hashCode step (the name outlines.DataClassOutline the restored code uses).
package outlines;

public final class DataClassOutline {
    private DataClassOutline() {}

    // (hash + value.hashCode()) * multiplier
    public static int hashField(int hash, int multiplier, Object value) {
        return app.worker.StringConcat.hashStep(hash, multiplier, value);
    }
}
