// Stand-in for Compose's Alignment.Horizontal (the readable name app.layout.HorizontalAlignment the restored code uses).
package app.layout;

public final class HorizontalAlignment {
    HorizontalAlignment() {
    }
}
