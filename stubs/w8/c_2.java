// Stand-in for okhttp's TaskQueue.execute (the name w8.c_2.b the restored code uses, there given the connection whose
// settings-listener queue runs the block): the block runs later on a queue of okhttp's own TaskRunner, never inline.
package w8;

public final class c_2 {
    private c_2() {}

    public static void b(okhttp3.internal.http2.Http2Connection connection, String name, kotlin.jvm.functions.Function0 block) {
        okhttp3.internal.concurrent.TaskRunner.INSTANCE.newQueue().execute(name, 0L, true, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
