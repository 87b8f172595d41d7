// Stand-in for kotlin.KotlinNothingValueException (the name b5.c_2 the restored code uses): thrown after a call
// declared to return Nothing returned after all.
package b5;

public class c_2 extends RuntimeException {
    public c_2(int kind) {
        super();
    }
}
