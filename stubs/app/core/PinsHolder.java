// Stand-in for Compose's ImeAction as the field's action handler takes it (the readable name app.core.PinsHolder): value is the action code.
package app.core;

public class PinsHolder {
    public final int value;

    public PinsHolder(int value) {
        this.value = value;
    }
}
