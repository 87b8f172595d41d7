// Stand-in for Compose's TextUnit as the restored code builds it (the name drawing.TextUnit): a value and its unit type.
package drawing;

public final class TextUnit {
    public final float value;
    public final graphics.ProgressUpdateTask type;

    public TextUnit(float value, graphics.ProgressUpdateTask type) {
        this.value = value;
        this.type = type;
    }
}
