// Stand-in for Compose's TextFieldSelectionManager (the readable name selection.TextInputState): the field, the dragged handle, the drag position, the value and the offset mapping.
package selection;

public class TextInputState {
    public app.auth.flow.TextFieldState fieldState;
    public final r0.a1_2<Object> phaseState = new r0.a1_2<>(null);
    public shape.Position dragPosition;
    public app.core.ByteBuffer2 value = new app.core.ByteBuffer2("", 0L);
    public OffsetMapping offsetMapping = offset -> offset;

    public shape.Position getDragPosition() {
        return dragPosition;
    }

    public app.core.ByteBuffer2 currentValue() {
        return value;
    }

    /** OffsetMapping.originalToTransformed. */
    public interface OffsetMapping {
        int map(int offset);
    }
}
