package app.auth;

public final class ResultContinuation extends q7.c_2 {
    public Object result;
    public int label;
    public final ServerRepository repository;

    public ResultContinuation(ServerRepository serverRepository, q7.c_2 continuation) {
        super(continuation);
        this.repository = serverRepository;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting bit 31 makes label negative while keeping its low bits, then awaitRestart is
        // re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        Object objAwaitRestart = this.repository.awaitRestart(this);
        return objAwaitRestart == p7.a_2.COROUTINE_SUSPENDED ? objAwaitRestart : new j7.i_2(objAwaitRestart);
    }
}
