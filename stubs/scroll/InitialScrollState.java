// Stand-in for rememberScrollState's init lambda { ScrollState(initial) } (the readable name scroll.InitialScrollState the restored code uses).
package scroll;

import kotlin.jvm.functions.Function0;

public class InitialScrollState implements Function0<Object> {
    private final int initial;
    private final int kind;

    public InitialScrollState(int initial, int kind) {
        this.initial = initial;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ScrollState(initial);
    }
}
