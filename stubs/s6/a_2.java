// Stand-in for Guava's ListenableFuture (the name s6.a_2 the restored code uses; the type of a worker's startWork future).
package s6;

public interface a_2<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
