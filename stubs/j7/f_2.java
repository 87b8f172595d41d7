// Stand-in for kotlin.NotImplementedError (the name j7.f_2 the restored code uses; the real class is final).
package j7;

public class f_2 extends Error {
    public f_2(String message) {
        super(message);
    }
}
