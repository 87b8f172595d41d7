// Stand-in for Compose's CompositionLocal (the readable name runtime.CompositionLocal the restored code uses): an r0.d2_2, read with the composer's consume.
package runtime;

public class CompositionLocal extends r0.d2_2 {
    public CompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
