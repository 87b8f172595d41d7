// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder (the readable name app.pooling.PoolingContainerHolder the restored Kotlin uses), kept in a view's tag.
package app.pooling;

public final class PoolingContainerHolder {
}
