// Stand-in for Compose's ImeAction boxed (the readable name app.core.PinInfo): value is the action code.
package app.core;

public class PinInfo {
    public final int value;

    public PinInfo(int value) {
        this.value = value;
    }
}
