// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (the name futures.ResultCallback the
// restored code uses; onResult is set, onError setException); the b3.i_2 completer.
package futures;

public class ResultCallback extends b3.i_2 {
    public boolean onResult(Object value) {
        return a(value);
    }

    public boolean onError(Throwable error) {
        return b(error);
    }
}
