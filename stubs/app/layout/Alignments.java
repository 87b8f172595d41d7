// Stand-in for Compose's Alignment.Companion (the readable name app.layout.Alignments the restored code uses); the node tree has no alignment.
package app.layout;

public final class Alignments {
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment();

    private Alignments() {
    }
}
