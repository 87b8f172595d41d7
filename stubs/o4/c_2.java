// Stand-in for a merged class (the name o4.c_2 the restored code uses). Kind 12: the Hilt ComponentSupplier that makes
// the app's component (app.trial.SelfReference, an app.trial.AppInjector); kind 19: the DataStore corruption handler (none); kinds 10 and 21: lock
// objects. c(value, targets, sources): androidx.compose.ui.unit.fontscaling.FontScaleConverterTable.lookupAndInterpolate(value, sources, targets).
package o4;

public final class c_2 implements g7.ComponentSupplier {
    public final int a;

    public c_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object get() {
        if (a == 12) {
            return new app.trial.SelfReference();
        }
        throw new IllegalStateException("o4.c_2 kind " + a);
    }

    public static float c(float sourceValue, float[] targetValues, float[] sourceValues) {
        float positive = Math.abs(sourceValue);
        float sign = Math.signum(sourceValue);
        int index = java.util.Arrays.binarySearch(sourceValues, positive);
        if (index >= 0) {
            return sign * targetValues[index];
        }
        int lower = -(index + 1) - 1;
        float startX;
        float endX;
        float startY;
        float endY;
        if (lower >= sourceValues.length - 1) {
            startX = sourceValues[sourceValues.length - 1];
            startY = targetValues[sourceValues.length - 1];
            if (startX == 0f) {
                return 0f;
            }
            return sourceValue * (startY / startX);
        } else if (lower == -1) {
            startX = 0f;
            startY = 0f;
            endX = sourceValues[0];
            endY = targetValues[0];
        } else {
            startX = sourceValues[lower];
            endX = sourceValues[lower + 1];
            startY = targetValues[lower];
            endY = targetValues[lower + 1];
        }
        float t = Math.max(0f, Math.min(1f, (positive - startX) / (endX - startX)));
        return sign * (startY + (endY - startY) * t);
    }
}
