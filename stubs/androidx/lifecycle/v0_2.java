// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (the name androidx.lifecycle.v0_2 the restored code uses;
// a(Class) and b(Class, extras) are the two create overloads).
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface v0_2 extends ViewModelProvider.Factory {
    t0_2 a(Class modelClass);

    t0_2 b(Class modelClass, i4.c_2 extras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) b(modelClass, i4.c_2.of(extras));
    }
}
