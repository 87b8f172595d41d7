// Stand-in for Compose's Composer.Companion.Empty (the name r0.l_2.a the restored code uses): the marker an unfilled slot reads as.
package r0;

public final class l_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
