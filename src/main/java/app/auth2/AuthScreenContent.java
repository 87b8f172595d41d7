/*
 * A two-argument callback whose variant picks one of three near-identical bodies. Each body reads
 * the composer and the change flags from its arguments. It then fetches or builds a
 * ResetStateAction for the view model through the composer's slots. It passes that action to
 * k2_2.d, together with an enabled flag that is the negation of uiState's isLoading and a
 * PasswordVisibilityToggle wrapped by z0.b_2.c. Variants 1 and 2 read uiState as
 * RegistrationUiState and use action kinds 7 and 8; any other variant reads LoginUiState and uses
 * kind 6.
 */
package app.auth2;

import app.theme.PulsePalette;

import o0.k2_2;

import r0.c2_2;

import app.account.ui.ResetStateAction;

public final class AuthScreenContent implements y7.e_2 {
    public final int variant;

    public final PulsePalette style;
    public final r0.s0_2 viewModel;

    public final c2_2 uiState;

    @Override
    public final Object h(Object obj, Object obj2) {
        // The variant must match the type held in uiState, or the cast to RegistrationUiState or
        // LoginUiState throws ClassCastException.
        switch (this.variant) {
            case 1:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    // The body is skipped only when the low two bits of changed are 2 and
                    // composer.D() is true, and then only composer.R() runs. For changed = 6, 6 &
                    // 3 = 2, so D() decides.
                    if ((3 & changed) != 2 || !composer.D()) {
                        boolean changedLoginViewModel = composer.f(this.viewModel);
                        Object value = composer.M();
                        // The action is rebuilt and stored with g0 only when the view model
                        // changed or the slot holds the r0.l_2.a marker, so later passes reuse the
                        // same object.
                        if (changedLoginViewModel || value == r0.l_2.a) {
                            value = new ResetStateAction(this.viewModel, 7);
                            composer.g0((Object) value);
                        }
                        y7.a_2 onClick = (y7.a_2) value;
                        k2_2.d(onClick, null, !((RegistrationUiState) this.uiState.getValue()).isLoading, null, z0.b_2.c(-639192254, new PasswordVisibilityToggle(this.style, this.viewModel, 1), composer), composer, 196608, 26);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
            case 2:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((3 & changed) != 2 || !composer.D()) {
                        boolean changedRegistrationViewModel = composer.f(this.viewModel);
                        Object value = composer.M();
                        if (changedRegistrationViewModel || value == r0.l_2.a) {
                            value = new ResetStateAction(this.viewModel, 8);
                            composer.g0((Object) value);
                        }
                        y7.a_2 onClick = (y7.a_2) value;
                        k2_2.d(onClick, null, !((RegistrationUiState) this.uiState.getValue()).isLoading, null, z0.b_2.c(361863617, new PasswordVisibilityToggle(this.style, this.viewModel, 2), composer), composer, 196608, 26);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
            default:
                {
                    r0.o_2 composer = (r0.o_2) obj;
                    int changed = ((Number) obj2).intValue();
                    if ((3 & changed) != 2 || !composer.D()) {
                        boolean changedViewModel = composer.f(this.viewModel);
                        Object value = composer.M();
                        if (changedViewModel || value == r0.l_2.a) {
                            value = new ResetStateAction(this.viewModel, 6);
                            composer.g0((Object) value);
                        }
                        y7.a_2 onClick = (y7.a_2) value;
                        k2_2.d(onClick, null, !((LoginUiState) this.uiState.getValue()).isLoading, null, z0.b_2.c(730316116, new PasswordVisibilityToggle(this.style, this.viewModel, 0), composer), composer, 196608, 26);
                    } else {
                        composer.R();
                    }
                    return j7.m_2.a;
                }
        }
    }

    public AuthScreenContent(r0.s0_2 passwordVisible, c2_2 uiState, PulsePalette pulsePalette, int variant) {
        this.variant = variant;
        this.viewModel = passwordVisible;
        this.uiState = uiState;
        this.style = pulsePalette;
    }
}
