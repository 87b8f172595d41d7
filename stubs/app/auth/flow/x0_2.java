// Stand-in for Compose's KeyboardOptions (androidx.compose.foundation.text.KeyboardOptions) under the name app.auth.flow.x0_2: the defaults constructor the files call (keyboardType, imeAction, mask), with Compose's numbers (KeyboardType Email 6, Password 7, NumberPassword 8; ImeAction Done 7).
package app.auth.flow;

public class x0_2 {
    public final int keyboardType;
    public final int imeAction;

    /** Mask bit 4 leaves keyboardType and bit 8 imeAction at their defaults (Unspecified 0, Default 1). */
    public x0_2(int keyboardType, int imeAction, int mask) {
        this.keyboardType = (mask & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (mask & 8) != 0 ? 1 : imeAction;
    }
}
