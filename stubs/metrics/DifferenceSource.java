// Stand-in for Compose's WindowInsets (the readable name metrics.DifferenceSource): the left, top, right and bottom insets
// (gap = top, lag = bottom, gapWith = left, lagWith = right) for a density and layout direction.
package metrics;

public interface DifferenceSource {
    int gap(x2.b_2 density);

    int lag(x2.b_2 density);

    int gapWith(x2.b_2 density, x2.k layoutDirection);

    int lagWith(x2.b_2 density, x2.k layoutDirection);
}
