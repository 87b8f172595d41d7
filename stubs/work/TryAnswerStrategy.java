// Stand-in for a blocking-queue Callable (the readable name work.TryAnswerStrategy, kind 2): takes the one pending answer.
package work;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;

public final class TryAnswerStrategy implements Callable<Object> {
    public final int kind;
    public final BlockingQueue<Object> queue;

    public TryAnswerStrategy(int kind, BlockingQueue<Object> queue) {
        this.kind = kind;
        this.queue = queue;
    }

    @Override
    public Object call() throws InterruptedException {
        return queue.take();
    }
}
