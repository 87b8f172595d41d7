// Stand-in for a Kotlin compiler-merged lambda class (kinds 28 and 29: the do-nothing journal `{ }` AccountStateStore records its steps into), under the name recording.NoopRecorder.
package recording;

public final class NoopRecorder implements functions.BooleanSource {
    public final int kind;

    public NoopRecorder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        return kotlin.Unit.INSTANCE;
    }
}
