// Stand-in for Compose's DisposableEffectScope (the name r0.d0_2 the restored code uses).
package r0;

public class d0_2 {
    /** What an effect hands back: run on dispose. */
    public interface Result {
        void dispose();
    }
}
