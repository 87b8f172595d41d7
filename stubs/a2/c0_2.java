// Stand-in for the Compose class the UI files call a2.c0_2 (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package a2;
@SuppressWarnings({"unchecked","rawtypes"})
public class c0_2 {
    /** The slot index of each key (k: below zero when absent). */
    public Slots p = new Slots();
    /** The count of slots in use. */
    public int h;

    public static class Slots {
        public int k(Object key) {
            return -1;
        }
    }
}
