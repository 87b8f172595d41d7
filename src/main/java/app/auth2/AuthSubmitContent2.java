/*
 * Supplies the composable content for one text button per instance, chosen by variant. Variant 0
 * wires UrlChecks variant 0 with a label built from uiState. Any other variant wires UrlChecks
 * variant 1 with the fixed change-email label. The click action is remembered per view model
 * instance, so it survives recompositions until the view model changes.
 */
package app.auth2;

import app.compose.ComposableLambda;
import app.functions.Function2;
import app.functions.Supplier;
import app.kotlin.Unit;
import app.material.Buttons;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.LazyState;
import app.runtime.MutableStateHolder;
import com.example.commercial_vpn.vpn.VpnUiBlock;

/**
 * Content for two text buttons tied to a PasswordLoginViewModel. Both buttons are disabled while
 * restoreInProgress is true.
 */
public final class AuthSubmitContent2 implements Function2 {
    /**
     * 0 picks the first button, and every other value takes the default branch.
     */
    public final int variant;
    public final PasswordLoginViewModel viewModel;
    public final LazyState uiState;

    public AuthSubmitContent2(PasswordLoginViewModel viewModel, LazyState uiState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips when mask 3 equals 2, meaning the call's flags mark nothing as changed,
                // and the composer also allows skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LazyState uiState = this.uiState;
                    boolean enabled = !((LoginUiState) uiState.getValue()).restoreInProgress;
                    PasswordLoginViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The UrlChecks action is rebuilt only when the view model instance changes or
                    // the slot is still empty. Otherwise the cached action is passed again.
                    if (changed || rememberedValue == ComposerEmpty.empty) {
                        rememberedValue = new UrlChecks(viewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The label content is a VpnUiBlock (variant 3) that also receives uiState,
                    // unlike the constant label of the other branch.
                    Buttons.textButton(rememberedValue, null, enabled, null, null, null, ComposableLambda.create(983016218, new VpnUiBlock(3, uiState), composer), composer, 805306368, 506);
                }
                return Unit.instance;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This branch reads the state only to compute the enabled flag.
                    boolean enabled = !((LoginUiState) this.uiState.getValue()).restoreInProgress;
                    PasswordLoginViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.empty) {
                        rememberedValue = new UrlChecks(viewModel, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Uses the shared AuthScreens label, so no state reaches this button's text.
                    Buttons.textButton(rememberedValue, null, enabled, null, null, null, AuthScreens.RESTORE_CHANGE_EMAIL_LABEL, composer, 805306368, 506);
                }
                return Unit.instance;
            }
        }
    }
}
