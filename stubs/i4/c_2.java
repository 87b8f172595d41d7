// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (the name i4.c_2 the restored code uses); a real
// CreationExtras that reads through to the one it wraps.
package i4;

import androidx.lifecycle.viewmodel.CreationExtras;

public class c_2 extends CreationExtras {
    private final CreationExtras delegate;

    c_2(CreationExtras delegate) {
        this.delegate = delegate;
    }

    public static c_2 of(CreationExtras extras) {
        return extras instanceof c_2 ? (c_2) extras : new c_2(extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return delegate.get(key);
    }
}
