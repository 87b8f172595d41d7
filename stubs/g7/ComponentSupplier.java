// Stand-in for dagger.hilt.android.internal.managers.ComponentSupplier (its obfuscated name is not used by the restored code): what g7.f_2 creates the component from.
package g7;

public interface ComponentSupplier {
    Object get();
}
