// Stand-in for Compose's ProvidableCompositionLocal (the readable name r0.ProvidableCompositionLocal the restored code uses).
package r0;

public class ProvidableCompositionLocal extends d2_2 {
    public ProvidableCompositionLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
