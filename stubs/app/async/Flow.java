// Stand-in for kotlinx.coroutines.flow.Flow under the name app.async.Flow the restored code uses.
package app.async;

public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
