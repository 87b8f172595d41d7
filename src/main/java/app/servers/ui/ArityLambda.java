package app.servers.ui;

/**
 * One-argument bodies chosen by kind: 25 sleeps for the given millis (HostFallbackInterceptor's
 * backoff sleeper), 27 drops the GLOBAL stick deadline it is given (HostFallbackState's stick
 * store when no writer is passed).
 */
public final class ArityLambda implements y7.c_2 {
    public final int kind;

    public ArityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object value) {
        switch (kind) {
            case 25:
                try {
                    Thread.sleep(((Number) value).longValue());
                } catch (InterruptedException e) {
                    throw ArityLambda.<RuntimeException>sneakyThrow(e);
                }
                return j7.m_2.a;
            case 27:
                ((Number) value).longValue();
                return j7.m_2.a;
            default:
                throw new IllegalStateException("ArityLambda kind " + kind + " is not written");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
