// Stand-in for two merged classes under the name app.drawing.StateSource: ViewModelProvider's impl (store, factory, extras) and Compose's DrawContext (size, transform).
package app.drawing;

import android.graphics.Matrix;
import androidx.lifecycle.ModelFactory;
import androidx.lifecycle.ModelStore;
import app.extras.CreationData;

public class StateSource {
    /** Compose's DrawTransform: translations and scales applied to the drawing's matrix. */
    public static final class Transform {
        public final Matrix matrix = new Matrix();

        public void translate(float x, float y) {
            matrix.preTranslate(x, y);
        }

        public void scale(float x, float y) {
            matrix.preScale(x, y);
        }
    }

    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationData extras;
    private final Transform transform = new Transform();
    /** The drawing's size: width and height float bits packed in one long, width high. */
    private long size;

    public StateSource(ModelStore store, ModelFactory factory, CreationData extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Transform transform() {
        return transform;
    }

    public long size() {
        return size;
    }

    public void resize(long size) {
        this.size = size;
    }
}
