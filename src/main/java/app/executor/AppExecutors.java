package app.executor;

import android.os.Handler;
import android.os.Looper;

import j8.p_2;
import j8.w_2;

import java.util.concurrent.ExecutorService;

import n5.j_2;

/**
 * App Executors - Gerencia threads de execução
 *
 * Fornece dispatcher coroutine e executor para tarefas assíncronas
 */
public final class AppExecutors {
    
    /**
     * Handler da main thread
     */
    public final Handler mainHandler;
    
    /**
     * Main thread executor
     */
    public final MainThreadExecutor mainExecutor;
    
    /**
     * Worker executor
     */
    public final j_2 workerExecutor;
    
    /**
     * Dispatcher coroutine sobre o worker executor
     */
    public final p_2 dispatcher;
    
    /**
     * Construtor
     * 
     * @param service ExecutorService
     */
    public AppExecutors(ExecutorService service) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        // mainHandler must already be assigned here, because the executor keeps this object and
        // reads mainHandler on every execute call.
        this.mainExecutor = new MainThreadExecutor(this);
        this.workerExecutor = new j_2(service, 0);
        // Built from workerExecutor, so this line must stay after that assignment.
        this.dispatcher = w_2.n(this.workerExecutor);
    }
}
