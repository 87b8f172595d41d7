// Stand-in for Compose material's ripple node (the name n0.c_2 the restored code uses): A its running ripples (g removes
// one). Inert: the node tree draws no ripples.
package n0;

public class c_2 {
    public final Ripples A = new Ripples();

    public static class Ripples {
        public boolean g(Object interaction) {
            return false;
        }
    }
}
