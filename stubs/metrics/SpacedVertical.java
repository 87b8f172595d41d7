// Stand-in for Compose's Arrangement.SpacedAligned (Arrangement.spacedBy's result, the readable name metrics.SpacedVertical the restored code uses): a column's or row's arrangement with a gap.
package metrics;

public final class SpacedVertical implements ArrangementVertical, HorizontalArrangement {
    public final float space;

    public SpacedVertical(float space) {
        this.space = space;
    }
}
