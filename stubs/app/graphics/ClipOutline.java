// Stand-in for Compose's Outline under the name app.graphics.ClipOutline.
package app.graphics;

public abstract class ClipOutline {
}
