// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (the name b3.i_2 the restored code uses;
// fields: a tag, b future, c cancellationFuture, d attemptedSetting; a(value) is set, b(error) setException).
package b3;

public class i_2 {
    public Object a;
    public l_2 b;
    public h_2 c;
    public boolean d;

    public boolean a(Object value) {
        d = true;
        l_2 future = b;
        boolean wasSet = future != null && future.e.set(value);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    public boolean b(Throwable error) {
        d = true;
        l_2 future = b;
        boolean wasSet = future != null && future.e.setException(error);
        if (wasSet) {
            completed();
        }
        return wasSet;
    }

    private void completed() {
        a = null;
        b = null;
        c = null;
    }
}
