// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (the name b3.j_2 the restored code uses;
// a(completer) is attachCompleter).
package b3;

public interface j_2 {
    Object a(i_2 completer);
}
