/*
 * Draws the body of an authentication form inside a Compose column, picked by the variant that
 * each constructor sets: variant 0 draws the password-login form and variant 1 the registration
 * form. Each invoke call reads the current UI state. It builds text fields whose values, enabled
 * flags and errors come from that state, and it remembers callbacks that forward edits to the view
 * model. It ends with an optional error banner and a submit button. Callbacks are cached in
 * composer slots keyed by the objects they capture, so they are rebuilt only when those objects
 * change. Several fields hold different kinds of object per variant, and invoke casts them to
 * match.
 */
package app.auth2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.lifecycle.t0_2;

import app.account.ui.DeviceManagementLabel;
import app.auth.DispatchLambda;
import app.auth.flow.FieldIcons;
import app.auth.flow.FieldLayout;
import app.compose.ComposableLambda;
import kotlin.jvm.functions.Function0;
import app.core.Hidden;
import app.core.StatusSlot;
import app.core.StatusSlots;
import app.functions.BooleanSource;
import app.functions.Function4;
import app.functions.Supplier;
import app.kotlin.Unit;
import app.layout.Alignments;
import app.layout.HorizontalAlignment;
import o0.b3_2;
import app.material.Buttons;
import d0.d_2;
import r0.o_2;
import app.runtime.ComposerEmpty;
import r0.c2_2;
import r0.s0_2;
import r0.a1_2;
import app.runtime.StateMode;
import app.theme.PulsePalette;
import app.util.ComparisonUtil;
import app.vpn.ui.StateAction;
import app.vpn.ui.VpnUiKt;
import app.worker.StringConcat;
import com.example.commercial_vpn.auth.AuthMethods;
import com.example.commercial_vpn.vpn.DeferredAction;
import com.example.commercial_vpn.vpn.XrayVpnContinuation;
import com.pulseflow.vpn.R;
import metrics.ColumnScope;

/**
 * Implements a four-argument function so it can be passed as composable content. The arguments are
 * the column scope, a boolean that is forwarded to the field colors and the banner, the composer,
 * and the change flags.
 */
public final class AuthFormContent2 implements Function4 {

    /**
     * Only the two constructors set this, to 0 and 1. Case 0 draws the login form and any other
     * value takes the registration branch.
     */
    public final int variant;
    /**
     * Holds a LoginViewModel in variant 0 and a RegistrationViewModel in variant 1, and invoke
     * casts it to match.
     */
    public final t0_2 viewModel;
    /**
     * Holds a PasswordLoginViewModel in variant 0 and the confirm-password error String in variant 1;
     * invoke casts it by variant, so mixing them throws ClassCastException.
     */
    public final Object capture;
    /**
     * Null means the email field has no error. A non-null value both flags the field and is passed
     * as its error text.
     */
    public final String emailError;
    /**
     * Captured by the focus, done and submit actions and used as a remember key for each of them,
     * so a new modifier instance rebuilds all of them.
     */
    public final i1.g modifier;
    public final d_2 colors;
    /**
     * Same rule as emailError, applied to the password field.
     */
    public final String passwordError;
    /**
     * Drives the submit button's enabled flag and is captured by the done and submit actions. It
     * is also one of their remember keys, so toggling it rebuilds both actions.
     */
    public final boolean enabled;
    /**
     * In variant 0 this is the click handler for the centered text button, used unless authMethods
     * reports getEmail_otp(). In variant 1 it is the confirm-password visibility state holder.
     */
    public final Object onClick;
    /**
     * Its value is cast to LoginUiState in variant 0 and to RegistrationUiState in variant 1.
     */
    public final c2_2 uiState;
    /**
     * When true the password field gets the shared visible slot, otherwise a new Hidden. The
     * holder is also passed to the field's trailing AuthScreenContent.
     */
    public final s0_2 passwordVisible;
    public final PulsePalette palette;

    /**
     * Builds the login variant. capture gets the form view model and onClick the fallback handler,
     * which is what the casts in case 0 of invoke expect.
     */
    public AuthFormContent2(LoginViewModel viewModel, PasswordLoginViewModel formViewModel, String emailError, i1.g modifier, d_2 colors, String passwordError, boolean enabled, y7.a_2 onClick, a1_2 uiState, s0_2 passwordVisible, PulsePalette palette) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.capture = formViewModel;
        this.emailError = emailError;
        this.modifier = modifier;
        this.colors = colors;
        this.passwordError = passwordError;
        this.enabled = enabled;
        this.onClick = onClick;
        this.uiState = uiState;
        this.passwordVisible = passwordVisible;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                LoginViewModel loginViewModel = (LoginViewModel) this.viewModel;
                PasswordLoginViewModel formViewModel = (PasswordLoginViewModel) this.capture;
                Function0 supplier = (Function0) this.onClick;
                ColumnScope columnScope = (ColumnScope) obj;
                boolean booleanValue = (Boolean) obj2;
                o_2 composer = (o_2) obj3;
                int changedFlags = (Integer) obj4;
                // getClass() works as a null check, so a null scope throws NullPointerException
                // before anything is drawn.
                columnScope.getClass();
                int dirty;
                // The scope's change bits live in mask 6. When the caller left them unset, they
                // are filled with 4 if the composer sees a new scope and 2 if it is the same one;
                // otherwise the caller's flags are kept.
                if ((changedFlags & 6) == 0) {
                    dirty = (composer.changed(columnScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // The boolean's bits live in mask 0x30, set to 32 when it changed and 16 when it
                // did not. Bits already supplied by the caller are kept as they are.
                int dirty2 = (changedFlags & 0x30) == 0 ? dirty | (composer.changed(booleanValue) ? 32 : 16) : dirty;
                // Mask 0x93 must equal 146 = 0x80 + 0x10 + 0x02 to skip: both arguments are marked
                // unchanged, bit 0x80 is set and bit 0x01 is clear. Any change redraws the whole
                // form.
                if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AuthMethods authMethods = loginViewModel.authMethods;
                    // The composer returns this sentinel for a slot that has never been written.
                    // Each remember block compares against it so that it builds its value on first
                    // composition.
                    StateMode empty = ComposerEmpty.empty;
                    // The top text button appears only when authMethods is non-null and
                    // getEmail_otp() is true. The two branches use different group keys so that
                    // one branch's slots are never read by the other.
                    if (authMethods != null && authMethods.getEmail_otp()) {
                        composer.startReplaceableGroup(746571061);
                        // The slot is read in order, and a new DispatchLambda calling useEmail is
                        // stored only when the view model instance changed or the slot is still
                        // empty. Otherwise the cached lambda is reused.
                        boolean changed = composer.changedInstance(loginViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            DispatchLambda useEmail = new DispatchLambda(0, loginViewModel, LoginViewModel.class, "useEmail", "useEmail()V", 0, 0, 15);
                            composer.updateRememberedValue(useEmail);
                            rememberedValue = useEmail;
                        }
                        Buttons.textButton((Supplier) rememberedValue, null, false, null, null, null, AuthScreens.LOADING_CONTENT, composer, 805306368, 510);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(740669963);
                        composer.end(false);
                    }
                    c2_2 uiState = this.uiState;
                    // The field shows state.username, and edits go to
                    // formViewModel.onUsernameChange through the remembered lambda, which is keyed
                    // on the form view model instance.
                    String username = ((LoginUiState) uiState.getValue()).username;
                    boolean changedUsername = composer.changedInstance(formViewModel);
                    Object rememberedUsername = composer.rememberedValue();
                    if (changedUsername || rememberedUsername == empty) {
                        rememberedUsername = new XrayVpnContinuation(1, formViewModel, PasswordLoginViewModel.class, "onUsernameChange", "onUsernameChange(Ljava/lang/String;)V", 0, 0, 9);
                        composer.updateRememberedValue(rememberedUsername);
                    }
                    y7.c_2 onUsernameChange = (y7.c_2) rememberedUsername;
                    String emailLabel = ComparisonUtil.stringRes(R.string.email, composer);
                    // Both text fields and the centered button are disabled whenever
                    // state.isLoading is true.
                    boolean emailEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                    String emailError = this.emailError;
                    boolean hasEmailError = emailError != null;
                    FieldLayout fieldLayout = new FieldLayout(6, 6, 115);
                    i1.g modifier = this.modifier;
                    boolean changedModifier = composer.changedInstance(modifier);
                    Object rememberedFocus = composer.rememberedValue();
                    // The focus action is keyed only on modifier, and a FocusRequestAction built
                    // with variant number 0 is passed as the second FieldIcons argument.
                    if (changedModifier || rememberedFocus == empty) {
                        rememberedFocus = new FocusRequestAction(modifier, 0);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    FieldIcons fieldIcons = new FieldIcons(null, (BooleanSource) rememberedFocus, 59);
                    b3_2 authColors = AuthScreens.authTextFieldColors(booleanValue, composer);
                    d_2 textFieldColors = this.colors;
                    AuthScreens.authTextField(username, onUsernameChange, emailLabel, emailEnabled, hasEmailError, fieldLayout, fieldIcons, authColors, textFieldColors, null, null, null, emailError, composer, 196608, 0, 3584);
                    String password = ((LoginUiState) uiState.getValue()).password;
                    boolean changedPassword = composer.changedInstance(formViewModel);
                    Object rememberedPassword = composer.rememberedValue();
                    if (changedPassword || rememberedPassword == empty) {
                        rememberedPassword = new XrayVpnContinuation(1, formViewModel, PasswordLoginViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 10);
                        composer.updateRememberedValue(rememberedPassword);
                    }
                    y7.c_2 onPasswordChange = (y7.c_2) rememberedPassword;
                    String passwordLabel = ComparisonUtil.stringRes(R.string.password, composer);
                    boolean passwordEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                    String passwordError = this.passwordError;
                    boolean hasPasswordError = passwordError != null;
                    FieldLayout fieldLayout2 = new FieldLayout(7, 7, 115);
                    boolean enabled = this.enabled;
                    // The non-short-circuit | makes all three changed calls run on every pass.
                    // Each call reads and records its own slot, so skipping one with || would
                    // shift every slot after it.
                    boolean changedDone = composer.changed(enabled) | composer.changedInstance(modifier) | composer.changedInstance(formViewModel);
                    Object rememberedDone = composer.rememberedValue();
                    if (changedDone || rememberedDone == empty) {
                        // For the password field the remembered StateAction goes in the first
                        // FieldIcons argument, whereas the email field passes its action as the
                        // second.
                        rememberedDone = new StateAction(enabled, modifier, formViewModel, 1);
                        composer.updateRememberedValue(rememberedDone);
                    }
                    FieldIcons fieldIcons2 = new FieldIcons((BooleanSource) rememberedDone, null, 62);
                    b3_2 authColors2 = AuthScreens.authTextFieldColors(booleanValue, composer);
                    s0_2 passwordVisible = this.passwordVisible;
                    // Visibility picks StatusSlots.visible when passwordVisible is true and a
                    // fresh Hidden otherwise. The trailing content is an AuthScreenContent
                    // (variant 0) built from the same holder, uiState and palette.
                    AuthScreens.authTextField(password, onPasswordChange, passwordLabel, passwordEnabled, hasPasswordError, fieldLayout2, fieldIcons2, authColors2, textFieldColors, null, ((Boolean) passwordVisible.getValue()).booleanValue() ? StatusSlots.visible : new Hidden(), ComposableLambda.create(1709803921, new AuthScreenContent(passwordVisible, uiState, this.palette, 0), composer), passwordError, composer, 196608, 48, 512);
                    // A second email check decides the centered button's click. If getEmail_otp()
                    // is true, the remembered useEmail lambda replaces onClick; otherwise the
                    // constructor's onClick is used. Both branches close their group before the
                    // button, so the button's slots sit outside them.
                    AuthMethods authMethods2 = loginViewModel.authMethods;
                    if (authMethods2 != null && authMethods2.getEmail_otp()) {
                        composer.startReplaceableGroup(749394231);
                        boolean changedEmail = composer.changedInstance(loginViewModel);
                        Object rememberedEmail = composer.rememberedValue();
                        if (changedEmail || rememberedEmail == empty) {
                            DispatchLambda useEmail = new DispatchLambda(0, loginViewModel, LoginViewModel.class, "useEmail", "useEmail()V", 0, 0, 16);
                            composer.updateRememberedValue(useEmail);
                            rememberedEmail = useEmail;
                        }
                        composer.end(false);
                        supplier = (Function0) rememberedEmail;
                    } else {
                        composer.startReplaceableGroup(-391467149);
                        composer.end(false);
                    }
                    // The centered button's label content is a DeviceManagementLabel built with
                    // variant 2 and the boolean argument.
                    boolean buttonEnabled = !((LoginUiState) uiState.getValue()).isLoading;
                    HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
                    Buttons.textButton(supplier, new HorizontalAlignElement(horizontalAlignment), buttonEnabled, null, null, null, ComposableLambda.create(-1389942054, new DeviceManagementLabel(2, booleanValue), composer), composer, 805306368, 504);
                    String submitError = ((LoginUiState) uiState.getValue()).submitErrorMessage;
                    // Both branches open a group under their own key and share the end call after
                    // the if. The banner is drawn only when submitErrorMessage is non-null.
                    if (submitError == null) {
                        composer.startReplaceableGroup(750041851);
                    } else {
                        composer.startReplaceableGroup(750041852);
                        // dirty2 & 0x70 forwards only the boolean's change bits. They line up
                        // because the boolean is also the banner's second parameter.
                        AuthScreens.authMessageBanner(submitError, booleanValue, null, composer, dirty2 & 0x70);
                    }
                    composer.end(false);
                    // The label switches between the loading string and the action string. Each
                    // resource lookup is given its own key.
                    String buttonLabel = ((LoginUiState) uiState.getValue()).isLoading ? StringConcat.stringResource(composer, 750255845, R.string.login_loading, composer, false) : StringConcat.stringResource(composer, 750331206, R.string.login_action, composer, false);
                    boolean isLoading = ((LoginUiState) uiState.getValue()).isLoading;
                    // Keyed the same way as the done action, and for the same slot reason, it uses
                    // | instead of ||.
                    boolean changedSubmit = composer.changed(enabled) | composer.changedInstance(modifier) | composer.changedInstance(formViewModel);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (changedSubmit || rememberedSubmit == empty) {
                        rememberedSubmit = new DeferredAction(1, modifier, formViewModel, enabled);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    // Enabled comes from this.enabled, while the loading flag is passed as a
                    // separate argument.
                    VpnUiKt.PremiumButton(buttonLabel, enabled, isLoading, null, null, 0.0f, (Function0) rememberedSubmit, composer, 12582912, 888);
                    composer.startReplaceableGroup(740669963);
                    composer.end(false);
                }
                return Unit.instance;
            }
            default: {
                // In the registration form, capture carries the confirm-password error and onClick
                // the confirm-password visibility holder, as set by the second constructor.
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.viewModel;
                String confirmPasswordError = (String) this.capture;
                s0_2 confirmPasswordVisible = (s0_2) this.onClick;
                ColumnScope columnScope = (ColumnScope) obj;
                boolean booleanValue = (Boolean) obj2;
                o_2 composer = (o_2) obj3;
                int changedFlags = (Integer) obj4;
                columnScope.getClass();
                // Only the boolean's change bits are computed. The scope's bits are neither filled
                // in nor checked, so a new scope alone does not stop skipping.
                int dirty = (changedFlags & 0x30) == 0 ? changedFlags | (composer.changed(booleanValue) ? 32 : 16) : changedFlags;
                // Mask 0x91 must equal 144 = 0x80 + 0x10 to skip: the boolean is marked unchanged,
                // bit 0x80 is set and bit 0x01 is clear.
                if ((dirty & 0x91) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    c2_2 uiState = this.uiState;
                    String email = ((RegistrationUiState) uiState.getValue()).email;
                    boolean changedEmail = composer.changedInstance(registrationViewModel);
                    Object rememberedEmail = composer.rememberedValue();
                    StateMode empty = ComposerEmpty.empty;
                    if (changedEmail || rememberedEmail == empty) {
                        // Each of the three fields remembers its own lambda bound to a different
                        // registrationViewModel handler, each keyed on the view model instance.
                        rememberedEmail = new XrayVpnContinuation(1, registrationViewModel, RegistrationViewModel.class, "onEmailChange", "onEmailChange(Ljava/lang/String;)V", 0, 0, 15);
                        composer.updateRememberedValue(rememberedEmail);
                    }
                    y7.c_2 onEmailChange = (y7.c_2) rememberedEmail;
                    String emailLabel = ComparisonUtil.stringRes(R.string.email, composer);
                    boolean emailEnabled = !((RegistrationUiState) uiState.getValue()).isLoading;
                    String emailError = this.emailError;
                    boolean hasEmailError = emailError != null;
                    FieldLayout fieldLayout = new FieldLayout(6, 6, 115);
                    i1.g modifier = this.modifier;
                    boolean changedModifier = composer.changedInstance(modifier);
                    Object rememberedFocus = composer.rememberedValue();
                    if (changedModifier || rememberedFocus == empty) {
                        // The email and password fields each get a FocusRequestAction on the same
                        // modifier, with variant numbers 1 and 2, each in its own remembered slot.
                        rememberedFocus = new FocusRequestAction(modifier, 1);
                        composer.updateRememberedValue(rememberedFocus);
                    }
                    FieldIcons fieldIcons = new FieldIcons(null, (BooleanSource) rememberedFocus, 59);
                    b3_2 authColors = AuthScreens.authTextFieldColors(booleanValue, composer);
                    d_2 textFieldColors = this.colors;
                    AuthScreens.authTextField(email, onEmailChange, emailLabel, emailEnabled, hasEmailError, fieldLayout, fieldIcons, authColors, textFieldColors, null, null, null, emailError, composer, 196608, 0, 3584);
                    String password = ((RegistrationUiState) uiState.getValue()).password;
                    boolean changedPassword = composer.changedInstance(registrationViewModel);
                    Object rememberedPassword = composer.rememberedValue();
                    if (changedPassword || rememberedPassword == empty) {
                        rememberedPassword = new XrayVpnContinuation(1, registrationViewModel, RegistrationViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 0, 16);
                        composer.updateRememberedValue(rememberedPassword);
                    }
                    y7.c_2 onPasswordChange = (y7.c_2) rememberedPassword;
                    String passwordLabel = ComparisonUtil.stringRes(R.string.password, composer);
                    boolean passwordEnabled = !((RegistrationUiState) uiState.getValue()).isLoading;
                    String passwordError = this.passwordError;
                    boolean hasPasswordError = passwordError != null;
                    FieldLayout fieldLayout2 = new FieldLayout(7, 6, 115);
                    boolean changedModifier2 = composer.changedInstance(modifier);
                    Object rememberedFocus2 = composer.rememberedValue();
                    if (changedModifier2 || rememberedFocus2 == empty) {
                        rememberedFocus2 = new FocusRequestAction(modifier, 2);
                        composer.updateRememberedValue(rememberedFocus2);
                    }
                    FieldIcons fieldIcons2 = new FieldIcons(null, (BooleanSource) rememberedFocus2, 59);
                    b3_2 authColors2 = AuthScreens.authTextFieldColors(booleanValue, composer);
                    s0_2 passwordVisible = this.passwordVisible;
                    // The password visibility is read once here, and the shared visible slot is
                    // reused later by the confirm field.
                    boolean showPassword = (Boolean) passwordVisible.getValue();
                    StatusSlot visible = StatusSlots.visible;
                    PulsePalette palette = this.palette;
                    AuthScreens.authTextField(password, onPasswordChange, passwordLabel, passwordEnabled, hasPasswordError, fieldLayout2, fieldIcons2, authColors2, textFieldColors, null, showPassword ? visible : new Hidden(), ComposableLambda.create(-1448299164, new AuthScreenContent(passwordVisible, uiState, palette, 2), composer), passwordError, composer, 196608, 48, 512);
                    String confirmPassword = ((RegistrationUiState) uiState.getValue()).confirmPassword;
                    boolean changedConfirm = composer.changedInstance(registrationViewModel);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (changedConfirm || rememberedConfirm == empty) {
                        rememberedConfirm = new XrayVpnContinuation(1, registrationViewModel, RegistrationViewModel.class, "onConfirmPasswordChange", "onConfirmPasswordChange(Ljava/lang/String;)V", 0, 0, 17);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    y7.c_2 onConfirmPasswordChange = (y7.c_2) rememberedConfirm;
                    String confirmLabel = ComparisonUtil.stringRes(R.string.register_confirm_password, composer);
                    boolean confirmEnabled = !((RegistrationUiState) uiState.getValue()).isLoading;
                    // The confirm field's error comes from capture rather than from a named field.
                    // As with the others, null means no error.
                    boolean hasConfirmError = confirmPasswordError != null;
                    FieldLayout fieldLayout3 = new FieldLayout(7, 7, 115);
                    boolean enabled = this.enabled;
                    // Same three keys and the same reason for | as in the login branch, with the
                    // registration view model as the third key.
                    boolean changedDone = composer.changed(enabled) | composer.changedInstance(modifier) | composer.changedInstance(registrationViewModel);
                    Object rememberedDone = composer.rememberedValue();
                    if (changedDone || rememberedDone == empty) {
                        rememberedDone = new StateAction(enabled, modifier, registrationViewModel, 3);
                        composer.updateRememberedValue(rememberedDone);
                    }
                    BooleanSource onDone = (BooleanSource) rememberedDone;
                    // The confirm field's visibility is read from the holder stored in onClick,
                    // and that holder goes to its own trailing AuthScreenContent (variant 1),
                    // separate from the password toggle.
                    AuthScreens.authTextField(confirmPassword, onConfirmPasswordChange, confirmLabel, confirmEnabled, hasConfirmError, fieldLayout3, new FieldIcons(onDone, null, 62), AuthScreens.authTextFieldColors(booleanValue, composer), textFieldColors, null, !((Boolean) confirmPasswordVisible.getValue()).booleanValue() ? new Hidden() : visible, ComposableLambda.create(1845612261, new AuthScreenContent(confirmPasswordVisible, uiState, palette, 1), composer), confirmPasswordError, composer, 196608, 48, 512);
                    String submitError = ((RegistrationUiState) uiState.getValue()).submitErrorMessage;
                    if (submitError == null) {
                        composer.startReplaceableGroup(-453418124);
                    } else {
                        composer.startReplaceableGroup(-453418123);
                        // As in the login branch, the mask forwards only the boolean's change bits
                        // to the banner's matching parameter.
                        AuthScreens.authMessageBanner(submitError, booleanValue, null, composer, dirty & 0x70);
                    }
                    composer.end(false);
                    String buttonLabel = ((RegistrationUiState) uiState.getValue()).isLoading ? StringConcat.stringResource(composer, -453204037, R.string.register_loading, composer, false) : StringConcat.stringResource(composer, -453125700, R.string.register_action, composer, false);
                    boolean isLoading = ((RegistrationUiState) uiState.getValue()).isLoading;
                    boolean changedSubmit = composer.changed(enabled) | composer.changedInstance(modifier) | composer.changedInstance(registrationViewModel);
                    Object rememberedSubmit = composer.rememberedValue();
                    if (changedSubmit || rememberedSubmit == empty) {
                        // The submit action is DeferredAction variant 3, capturing the
                        // registration view model in place of the form view model.
                        rememberedSubmit = new DeferredAction(3, modifier, registrationViewModel, enabled);
                        composer.updateRememberedValue(rememberedSubmit);
                    }
                    VpnUiKt.PremiumButton(buttonLabel, enabled, isLoading, null, null, 0.0f, (Function0) rememberedSubmit, composer, 12582912, 888);
                }
                return Unit.instance;
            }
        }
    }

    /**
     * Builds the registration variant. With no separate click handler, onClick holds the
     * confirm-password visibility holder and capture holds the confirm error.
     */
    public AuthFormContent2(RegistrationViewModel viewModel, String emailError, i1.g modifier, d_2 colors, String passwordError, String confirmPasswordError, boolean enabled, a1_2 uiState, s0_2 passwordVisible, PulsePalette palette, s0_2 confirmPasswordVisible) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.emailError = emailError;
        this.modifier = modifier;
        this.colors = colors;
        this.passwordError = passwordError;
        this.capture = confirmPasswordError;
        this.enabled = enabled;
        this.uiState = uiState;
        this.passwordVisible = passwordVisible;
        this.palette = palette;
        this.onClick = confirmPasswordVisible;
    }
}
