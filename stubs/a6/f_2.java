// Stand-in for kotlinx.coroutines.channels.ClosedSendChannelException (the name a6.f_2 the restored code uses; the real class is final).
package a6;

public class f_2 extends IllegalStateException {
    public f_2(String message) {
        super(message);
    }
}
