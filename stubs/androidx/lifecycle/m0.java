// Stand-in for androidx.lifecycle.ViewModelKt (the name androidx.lifecycle.m0 the restored code uses; h() is viewModelScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class m0 {
    private m0() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
