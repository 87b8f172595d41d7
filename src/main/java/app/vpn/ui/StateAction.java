/*
 * Holds one of four actions selected by kind. Kind 0 paints a gradient over a whole PaintScope
 * and, optionally, a second gradient over it. Kinds 1 to 3 run a form submission on a login,
 * password recovery or registration view model. They dismiss a StopCoordinator first when the flag
 * is set.
 */
package app.vpn.ui;

import app.auth.flow.ActionScope;
import app.auth2.PasswordLoginViewModel;
import app.auth2.PasswordRecoveryViewModel;
import app.auth2.RegistrationViewModel;
import control.StopCoordinator;
import drawing.PaintScope;
import graphics.GradientFill;
import lang.Unit;

public final class StateAction implements functions.BooleanSource {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    /**
     * Sets kind 0; the flag decides whether borderBrush is painted after brush.
     */
    public StateAction(GradientFill brush, boolean inSpi, GradientFill borderBrush) {
        this.kind = 0;
        this.first = brush;
        this.flag = inSpi;
        this.second = borderBrush;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GradientFill brush = (GradientFill) this.first;
                GradientFill brush2 = (GradientFill) this.second;
                PaintScope paintScope = (PaintScope) obj;
                paintScope.getClass();
                // The first fill always paints. The second is drawn after it, so it sits on top
                // when the flag is true.
                PaintScope.drawRect(paintScope, brush, 0L, 0L, 0.0F, null, 126);
                if (this.flag) {
                    PaintScope.drawRect(paintScope, brush2, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            case 1:
                StopCoordinator progress = (StopCoordinator) this.first;
                PasswordLoginViewModel viewModel = (PasswordLoginViewModel) this.second;
                ((ActionScope) obj).getClass();
                // The coordinator is dismissed before the submit call, and only when the flag was
                // true at construction.
                if (this.flag) {
                    StopCoordinator.dismiss(progress);
                }
                viewModel.submitLogin();
                return Unit.INSTANCE;
            case 2:
                StopCoordinator progress2 = (StopCoordinator) this.first;
                PasswordRecoveryViewModel viewModel2 = (PasswordRecoveryViewModel) this.second;
                ((ActionScope) obj).getClass();
                if (this.flag) {
                    StopCoordinator.dismiss(progress2);
                }
                viewModel2.submitEmail();
                return Unit.INSTANCE;
            default:
                StopCoordinator progress3 = (StopCoordinator) this.first;
                RegistrationViewModel viewModel3 = (RegistrationViewModel) this.second;
                ((ActionScope) obj).getClass();
                if (this.flag) {
                    StopCoordinator.dismiss(progress3);
                }
                viewModel3.submit();
                return Unit.INSTANCE;
        }
    }

    /**
     * kind is taken from i: 1 expects a PasswordLoginViewModel, 2 a PasswordRecoveryViewModel, and
     * any other value a RegistrationViewModel. invoke casts second to that type and throws
     * ClassCastException on a mismatch.
     */
    public StateAction(boolean isLoading, StopCoordinator progress, androidx.lifecycle.a_2 viewModel, int i) {
        this.kind = i;
        this.flag = isLoading;
        this.first = progress;
        this.second = viewModel;
    }
}
