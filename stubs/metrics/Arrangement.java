// Stand-in for Compose's Arrangement (the readable name metrics.Arrangement the restored code uses): Top, Start, SpaceBetween and spacedBy.
package metrics;

public final class Arrangement {
    public static final ArrangementVertical Top = new ArrangementVertical() { };
    public static final HorizontalArrangement Start = new HorizontalArrangement() { };
    public static final HorizontalArrangement SpaceBetween = new HorizontalArrangement() { };

    private Arrangement() {
    }

    public static SpacedVertical spacedBy(float space) {
        return new SpacedVertical(space);
    }
}
