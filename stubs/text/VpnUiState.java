// Stand-in for Compose's TextRange helpers (the readable name text.VpnUiState): same compares two packed ranges; empty is the zero range.
package text;

public final class VpnUiState {
    public static final int empty = 0;

    private VpnUiState() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
