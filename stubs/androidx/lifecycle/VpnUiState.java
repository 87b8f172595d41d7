// Stand-in for Compose's InlineClassHelper (throwIllegalArgumentException) and a pointer event type, both under the name androidx.lifecycle.VpnUiState.
package androidx.lifecycle;

public final class VpnUiState {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
