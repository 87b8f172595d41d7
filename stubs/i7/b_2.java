// Stand-in for dagger.internal.Provider (the name i7.b_2 the restored code uses): the javax.inject.Provider it extends is served.
package i7;

public interface b_2<T> extends javax.inject.Provider<T> {
}
