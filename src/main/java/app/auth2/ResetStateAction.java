/*
 * Resets a PasswordRecoveryViewModel's state to a fresh PasswordRecoveryUiState and then calls
 * onDone, with the null handling chosen by variant.
 */
package app.auth2;

import app.functions.Supplier;
import app.kotlin.Unit;

public final class ResetStateAction implements y7.a_2 {
    public final int variant;
    public final PasswordRecoveryViewModel viewModel;
    /**
     * Always called after the reset, never before it.
     */
    public final y7.a_2 onDone;

    public ResetStateAction(PasswordRecoveryViewModel viewModel, y7.a_2 onDone, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        y7.a_2 supplier = this.onDone;
        PasswordRecoveryViewModel passwordRecoveryViewModel = this.viewModel;
        switch (this.variant) {
            // Variant 0 tolerates a null onDone and then only resets the state.
            case 0:
                passwordRecoveryViewModel.uiState.setValue(new PasswordRecoveryUiState());
                if (supplier != null) {
                    supplier.a();
                }
                return Unit.instance;
            // Every other variant calls onDone without a null check, so it needs a non-null
            // callback.
            default:
                passwordRecoveryViewModel.uiState.setValue(new PasswordRecoveryUiState());
                supplier.a();
                return Unit.instance;
        }
    }
}
