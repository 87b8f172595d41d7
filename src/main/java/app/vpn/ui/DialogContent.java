/*
 * Wraps two restartable screens behind one Function2. invoke reads the stored label, content and
 * modifier, casts them to the types its kind needs and calls the matching screen function with the
 * composer and flags. Unlike the other wrappers here, no caller flags are stored; each call passes
 * StateUtils.updateFlags(1).
 */
package app.vpn.ui;

import app.main.VpnViewModel;
import lang.Unit;
import layout.ElementModifier;
import runtime.StateUtils;
import runtime.UiComposer;
import app.alretia.ui.AlreTiaKt;

/**
 * Kind 0 renders StatusPill. Kind 1 renders AlreTiaScreen, with label as the dismiss callback
 * and content as the view model.
 */
public final class DialogContent implements functions.Function2 {
    public final int kind;
    public final Object label;
    public final Object content;
    public final ElementModifier modifier;

    /**
     * Sets kind 0, so label must be the pill text and content its BooleanSource. The trailing int
     * is not stored.
     */
    public DialogContent(String label2, functions.BooleanSource content2, ElementModifier modifier2, int i) {
        this.kind = 0;
        this.label = label2;
        this.content = content2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String label2 = (String) this.label;
                functions.BooleanSource content2 = (functions.BooleanSource) this.content;
                ((Integer) obj2).getClass();
                int changed = StateUtils.updateFlags(1);
                VpnUiKt.StatusPill(label2, content2, this.modifier, (UiComposer) obj, changed);
                break;
            default:
                functions.Supplier label3 = (functions.Supplier) this.label;
                VpnViewModel content3 = (VpnViewModel) this.content;
                ((Integer) obj2).getClass();
                int changed2 = StateUtils.updateFlags(1);
                AlreTiaKt.AlreTiaScreen(label3, this.modifier, content3, (UiComposer) obj, changed2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 1. The trailing int is not stored, and onDismiss goes into label, which invoke
     * casts back to a Supplier.
     */
    public DialogContent(functions.Supplier onDismiss, ElementModifier modifier2, VpnViewModel viewModel, int i) {
        this.kind = 1;
        this.label = onDismiss;
        this.modifier = modifier2;
        this.content = viewModel;
    }

    /** The same for the y7.a_2 back action AlreTiaKt's composer form of AlreTiaScreen restarts with. */
    public DialogContent(y7.a_2 onDismiss, ElementModifier modifier2, VpnViewModel viewModel, int i) {
        this(new functions.Supplier() {
            @Override
            public Object invoke() {
                // Each dismiss call is forwarded to onDismiss.a(), and its result is returned
                // unchanged.
                return onDismiss.a();
            }
        }, modifier2, viewModel, i);
    }
}
