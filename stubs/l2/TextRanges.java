// Stand-in for Compose's TextRangeKt.TextRange(start, end) (the packed TextRange long), which ProvisioningClient's edit-command batch imports as VpnUtils.textRange.
package l2;

public final class TextRanges {
    private TextRanges() {
    }

    public static long textRange(int start, int end) {
        return h0_2.pack(start, end);
    }
}
