// Stand-in for Compose's KeyboardOptions under the readable name app.auth.flow.FieldLayout: an x0_2, the name the text fields take.
package app.auth.flow;

public final class FieldLayout extends x0_2 {
    public FieldLayout(int keyboardType, int imeAction, int mask) {
        super(keyboardType, imeAction, mask);
    }
}
