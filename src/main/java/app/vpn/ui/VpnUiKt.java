package app.vpn.ui;

import app.vpn.connection.ConnectionState;

import d1.q_2;
import r0.o_2;
import y7.a_2;

/**
 * The small composables of the VPN screens that the restart lambdas and contents in this package
 * call (ConnectButton, PremiumButton, StatusPill, ConnectGlowLambda, PressableSurface, the text rows and the
 * connecting indicator).
 */
public final class VpnUiKt {
    private VpnUiKt() {
    }

    /**
     * The drawable id of the screen's background image, which ImageBackground decodes as a
     * bitmap and tints for the theme (res/drawable/screen_background, a plain solid dark placeholder: the
     * restored resources hold no background image).
     */
    public static final int backgroundColorInt(r0.Composer composer) {
        return com.pulseflow.vpn.R.drawable.screen_background;
    }

    /** The primary connect button: label, enabled, and the click. state and size only style it. */
    public static final void ConnectButton(String label, boolean enabled, ConnectionState state, q_2 modifier, float width, float height, a_2 onClick, o_2 composer, int changed) {
        composer.Y(-1754011205);
        r0.Nodes.button("button", onClick, modifier, enabled, new TextSlot(label), composer);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionButtonAction(label, enabled, state, modifier, width, height, onClick, changed);
        }
    }

    /**
     * A pill that shows label and is on when checked; a click calls onClick. Bit 2 of defaults leaves enabled
     * at its default, true (the email confirmation's Go to sign in passes false with it set).
     */
    public static final void StatusPill(String label, boolean enabled, boolean checked, q_2 modifier, k1.t0_2 colors, float alpha, a_2 onClick, o_2 composer, int changed, int defaults) {
        composer.Y(-1271598406);
        r0.Nodes.toggle(label, onClick, modifier, enabled || (defaults & 2) != 0, checked, composer);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ButtonAction(label, enabled, checked, modifier, colors, alpha, onClick, changed, defaults);
        }
    }

    /** A clickable glowing surface around content. */
    public static final void ConnectGlowLambda(a_2 action, q_2 modifier, d0.d_2 shape, long color, u.n_2 border, float alpha, y.n0_2 brush, z0.a_2 content, o_2 composer, int changed) {
        composer.Y(1184330153);
        r0.Nodes.button("box", action, modifier, true, content, composer);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ColorAction(action, modifier, shape, color, border, alpha, brush, content, changed);
        }
    }

    /**
     * The settings rows' clickable surface (ConnectGlowLambda under the settings screen's readable
     * names and types): content in a box that a click on runs onClick. shape, colours and padding
     * only style it.
     */
    public static final void clickableSurface(kotlin.jvm.functions.Function0 onClick, Object modifier, Object shape, long color, Object border, float alpha, Object padding, Object content, r0.Composer composer, int changed) {
        o_2 c = (o_2) composer;
        c.Y(-1372503530);
        r0.Nodes.button("box", onClick, modifier, true, content, c);
        c.u();
    }

    /** A surface that shows on or off (checked) and calls onClick. */
    public static final void PressableSurface(a_2 onClick, boolean enabled, boolean checked, q_2 modifier, o_2 composer, int changed) {
        composer.Y(-344419906);
        r0.Nodes.toggle(null, onClick, modifier, enabled, checked, composer);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ToggleAction(onClick, enabled, checked, modifier, changed);
        }
    }

    /** Text between two sizes (the sizes only style it). */
    public static final void StyledText(String label, long startSize, long endSize, int direction, o_2 composer, int changed) {
        composer.Y(-1112807231);
        composer.leaf("text").text = label;
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelAction(label, startSize, endSize, direction, changed);
        }
    }

    public static final void SubtitleText(String text, o_2 composer, int changed) {
        composer.Y(1622014453);
        composer.leaf("text").text = text;
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelLambda(changed, 0, text);
        }
    }

    public static final void InfoRow(String text, o_2 composer, int changed) {
        composer.Y(-1407311906);
        composer.leaf("text").text = text;
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LabelLambda(changed, 1, text);
        }
    }

    /** The indicator shown while a connection is being made. */
    public static final void ConnectingIndicator(q_2 modifier, long durationMillis, l2.j0 style, int alignment, o_2 composer, int changed) {
        composer.Y(-1960331419);
        r0.UiNode n = composer.leaf("progress");
        q_2.of(modifier).applyTo(n);
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScopedAction(modifier, durationMillis, style, alignment, changed);
        }
    }

    /**
     * One tab of the bottom bar: its label (the icon is not drawn), on while selected; a click
     * calls onClick.
     */
    public static final void TabRow(metrics.RowLayoutScope scope, boolean selected, int iconRes, int labelRes, functions.Supplier onClick, runtime.UiComposer uiComposer, int changed) {
        o_2 composer = (o_2) uiComposer;
        composer.Y(1876202514);
        r0.UiNode n = composer.beginNode("tab");
        n.text = e9.g.H(labelRes, composer);
        n.checked = selected;
        n.onClick = onClick;
        composer.endNodeGroup();
        r0.g1_2 scope2 = composer.u();
        if (scope2 != null) {
            scope2.d = new StatusBarContent(scope, selected, iconRes, labelRes, onClick, changed);
        }
    }

    /**
     * The bottom bar (the shell calls it from AuthDialogContent's default variant): a row of the
     * four tabs (BottomNavBar kind 0) for route; a tab's click hands its route to onNavigate.
     */
    public static final void StatusPill(String route, y7.c_2 onNavigate, q_2 modifier, o_2 composer, int changed) {
        composer.Y(-1310598043);
        r0.UiNode bar = composer.beginNode("row");
        q_2.of(modifier == null ? d1.n_2.a : modifier).applyTo(bar);
        functions.BooleanSource navigate = onNavigate instanceof functions.BooleanSource ? (functions.BooleanSource) onNavigate : new functions.BooleanSource() {
            @Override
            public Object invoke(Object target) {
                return onNavigate.invoke(target);
            }
        };
        new BottomNavBar(0, route, navigate).invoke(y.t0_2.a, composer, 6);
        composer.endNodeGroup();
        composer.u();
    }

    /** The bottom bar, called with the other composer and callback types (DialogContent kind 0). */
    public static final void StatusPill(String route, functions.BooleanSource onNavigate, layout.ElementModifier modifier, runtime.UiComposer composer, int changed) {
        y7.c_2 navigate = target -> onNavigate.invoke(target);
        StatusPill(route, navigate, (q_2) modifier, (o_2) composer, changed);
    }

    /** The languages the picker offers: the app's texts are English, and its own log lines and server names Russian. */
    public static final java.util.List<LanguageOption> LANGUAGE_OPTIONS = java.util.Arrays.asList(
            new LanguageOption("EN", "en", "\uD83C\uDDEC\uD83C\uDDE7", com.pulseflow.vpn.R.string.language_english),
            new LanguageOption("RU", "ru", "\uD83C\uDDF7\uD83C\uDDFA", com.pulseflow.vpn.R.string.language_russian));

    /**
     * The language picker (AuthScreens' top bar, the settings' language row): a button showing the option of
     * language (flag and code, VpnUiBlock 2; no tag saved yet: the device's language) that opens a menu of the
     * options (ScreenLambda 0); choosing one closes it and hands its code to onLanguageChange. Bit 4 of defaults
     * drops the modifier.
     */
    public static final void LanguageSelector(String language, y7.c_2 onLanguageChange, q_2 modifier, boolean enabled, o_2 composer, int changed, int defaults) {
        composer.Y(-702437212);
        Object expanded = composer.M();
        if (expanded == r0.l_2.a) {
            expanded = r0.d_2.M(Boolean.FALSE);
            composer.g0(expanded);
        }
        r0.s0_2 menuShown = (r0.s0_2) expanded;
        String tag = language == null || language.trim().isEmpty() ? java.util.Locale.getDefault().getLanguage() : e9.g.F(language);
        LanguageOption selected = LANGUAGE_OPTIONS.get(0);
        for (LanguageOption option : LANGUAGE_OPTIONS) {
            if (tag.equals(option.localeTag) || tag.startsWith(option.localeTag + "-")) {
                selected = option;
            }
        }
        r0.UiNode box = composer.beginNode("box");
        q_2.of((defaults & 4) != 0 ? d1.n_2.a : modifier).applyTo(box);
        r0.Nodes.button("button", (a_2) () -> {
            menuShown.setValue(Boolean.TRUE);
            return j7.m_2.a;
        }, null, enabled, z0.b_2.c(-390099652, new com.example.commercial_vpn.vpn.VpnUiBlock(2, selected), composer), composer);
        if (Boolean.TRUE.equals(menuShown.getValue())) {
            // The menu is a popup over the screen: a dismiss (back) closes it.
            r0.UiNode menu = composer.beginNode("dialog");
            menu.onDismiss = (a_2) () -> {
                menuShown.setValue(Boolean.FALSE);
                return j7.m_2.a;
            };
            new ScreenLambda(LANGUAGE_OPTIONS, onLanguageChange, menuShown, 0).g(y.w_2.a, composer, 0);
            composer.endNodeGroup();
        }
        composer.endNodeGroup();
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TitledContentLambda(language, onLanguageChange, modifier, enabled, changed, defaults);
        }
    }

    /** The language picker, called with the other composer and callback types (BottomNavBar kind 1, the settings' language row). */
    public static final void LanguageSelector(String language, functions.BooleanSource onLanguageChange, layout.ElementModifier modifier, boolean enabled, runtime.UiComposer composer, int changed, int defaults) {
        y7.c_2 change = onLanguageChange instanceof y7.c_2 ? (y7.c_2) onLanguageChange : tag -> onLanguageChange.invoke(tag);
        LanguageSelector(language, change, (q_2) modifier, enabled, (o_2) composer, changed, defaults);
    }

    /** A text button showing label; a click runs onClick (the logs screen's Clear and Back). */
    public static final void textButton(String label, Object onClick, boolean emphasized, q_2 modifier, r0.Composer composer, int changed) {
        o_2 c = (o_2) composer;
        c.Y(-1889409187);
        r0.UiNode button = c.beginNode("button");
        q_2.of(modifier).applyTo(button);
        button.onClick = onClick;
        button.text = label;
        c.endNodeGroup();
        c.u();
    }

    /** A line of text in the given colour (the restart is BranchLambda kind 0). */
    public static final void IconLabel(String text, long color, q_2 modifier, o_2 composer, int changed) {
        composer.Y(-1520432189);
        r0.UiNode n = composer.leaf("text");
        q_2.of(modifier).applyTo(n);
        n.text = text;
        n.color = color;
        composer.u();
    }

    /** The lesser button: label, pressable while enabled; a click runs onClick (the restart is TextStyledAction kind 0). */
    public static final void SecondaryButton(String label, a_2 onClick, boolean enabled, q_2 modifier, o_2 composer, int changed) {
        composer.Y(1843640118);
        r0.Nodes.button("button", onClick, modifier, enabled, new TextSlot(label), composer);
        composer.u();
    }

    /**
     * A banner of two lines (the ping and the notice) whose button, pressable while enabled, runs
     * onUpgradeClick (the restart is LabelAction2 kind 0).
     */
    public static final void ErrorBanner(String pingText, String noticeText, a_2 onUpgradeClick, boolean enabled, q_2 modifier, o_2 composer, int changed) {
        composer.Y(1514703522);
        r0.UiNode banner = composer.beginNode("column");
        q_2.of(modifier).applyTo(banner);
        composer.leaf("text").text = pingText;
        r0.Nodes.button("button", onUpgradeClick, null, enabled, new TextSlot(noticeText), composer);
        composer.endNodeGroup();
        composer.u();
    }

    /**
     * A link chip: text with its detail beside it; a click runs action (the restart is
     * StyledTextLambda kind 0).
     */
    public static final void LinkChip(String text, a_2 action, String detail, q_2 modifier, o_2 composer, int changed) {
        composer.Y(-1108612054);
        r0.UiNode chip = composer.beginNode("row");
        q_2.of(modifier).applyTo(chip);
        r0.Nodes.button("button", action, null, true, new TextSlot(text), composer);
        if (detail != null) {
            composer.leaf("text").text = detail;
        }
        composer.endNodeGroup();
        composer.u();
    }

    /**
     * The notice that the connection moved from one server to another: from and to, with the
     * button that dismisses it (the restart is TextStyledAction kind 1).
     */
    public static final void NodeFallbackBanner(FallbackNotice notice, a_2 onDismiss, boolean enabled, q_2 modifier, o_2 composer, int changed) {
        composer.Y(-408835726);
        r0.UiNode banner = composer.beginNode("column");
        q_2.of(modifier).applyTo(banner);
        composer.leaf("text").text = notice.fromName + " \u2192 " + notice.toName;
        r0.Nodes.button("button", onDismiss, null, enabled, new z0.a_2(-1318026462, new com.example.commercial_vpn.updates.UpdateDialogButton(18), false), composer);
        composer.endNodeGroup();
        composer.u();
    }

    /**
     * The sign-in forms' wide submit button: label, pressable while enabled and not loading; a click
     * runs onClick. modifier, shape and height only style it.
     */
    public static final void PremiumButton(String label, boolean enabled, boolean loading, q_2 modifier, Object shape, float height, kotlin.jvm.functions.Function0 onClick, o_2 composer, int changed, int defaults) {
        composer.Y(-1046373815);
        r0.Nodes.button("button", onClick, modifier, enabled && !loading, new TextSlot(label), composer);
        composer.u();
    }

    /** The shield picture for the connection state (not drawn: it shows no text or control). */
    public static final void ShieldIcon(ConnectionState state, boolean enabled, float elevation, float cornerRadius, float borderWidth, layout.ElementModifier modifier, runtime.UiComposer uiComposer, int changed) {
        o_2 composer = (o_2) uiComposer;
        composer.Y(-1590371716);
        r0.UiNode n = composer.leaf("image");
        q_2.of(modifier).applyTo(n);
        n.enabled = enabled;
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CardContent(state, enabled, elevation, cornerRadius, borderWidth, modifier, changed);
        }
    }

    /**
     * The connection status card: title and subtitle; a click calls onClick unless it is loading
     * (then a progress line shows). enabled (may be null) and icon only style it.
     */
    public static final void VpnStatusCard(ConnectionState state, String title, String subtitle, String icon, Boolean enabled, boolean loading, functions.Supplier onClick, runtime.UiComposer uiComposer, int changed) {
        o_2 composer = (o_2) uiComposer;
        composer.Y(408712934);
        r0.UiNode card = composer.beginNode("box");
        card.onClick = onClick;
        card.enabled = !loading;
        composer.leaf("text").text = title;
        if (subtitle != null) {
            composer.W(-1417853210);
            composer.leaf("text").text = subtitle;
        } else {
            composer.W(-1417796570);
        }
        composer.q(false);
        if (loading) {
            composer.W(-1417738461);
            composer.leaf("progress");
        } else {
            composer.W(-1417700117);
        }
        composer.q(false);
        composer.endNodeGroup();
        r0.g1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ButtonContent(state, title, subtitle, icon, enabled, loading, onClick, changed);
        }
    }

    /**
     * The ping of a server as its quality bars and label (ui.metrics.PingQualityIndicator), or
     * nothing while the ping is unknown. Bit 2 of defaults picks the tall bars.
     */
    public static final void PingIndicator(Integer pingMs, java.util.List bars, o_2 composer, int changed, int defaults) {
        composer.Y(-236150931);
        java.util.List barHeights = (defaults & 2) != 0 ? ui.metrics.PingQualityIndicator.barHeightsTall : bars;
        if (pingMs != null) {
            composer.W(1556296415);
            ui.metrics.PingQualityIndicator.drawPingQuality(pingMs, d1.n_2.a, barHeights, composer, 0);
        } else {
            composer.W(1556485533);
        }
        composer.q(false);
        composer.u();
    }

    /** A button's label. */
    static final class TextSlot implements y7.e_2 {
        final String text;

        TextSlot(String text) {
            this.text = text;
        }

        @Override
        public Object h(Object composer, Object changed) {
            ((o_2) composer).leaf("text").text = this.text;
            return j7.m_2.a;
        }
    }
}
