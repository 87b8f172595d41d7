/*
 * Creates daemon threads named AwgProcessStopRetry; as daemons, these threads do not keep the JVM
 * alive.
 */
package app.vpn.tunnel;

import java.util.concurrent.ThreadFactory;

public final class RetryThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "AwgProcessStopRetry");
        thread.setDaemon(true);
        return thread;
    }
}
