// Stand-in for androidx.lifecycle.MutableLiveData (the name androidx.lifecycle.y_2 the restored code uses; a(value) is
// postValue). The WorkManager operation states it is handed (worker.WorkSuccess, worker.FailureResult) are posted as
// the real Operation.State.
package androidx.lifecycle;

public class y_2 extends MutableLiveData<Object> {
    public void a(Object value) {
        if (value instanceof worker.WorkSuccess) {
            value = androidx.work.Operation.SUCCESS;
        } else if (value instanceof worker.FailureResult) {
            value = ((worker.FailureResult) value).state;
        }
        postValue(value);
    }
}
