// Stand-in for kotlin.coroutines.EmptyCoroutineContext (the name coroutines.EmptyContext the restored code uses); INSTANCE is the library's own.
package coroutines;

public final class EmptyContext {
    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyContext() {
    }
}
