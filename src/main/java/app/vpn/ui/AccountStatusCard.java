/*
 * Draws a status chip. A box's first child takes a modifier built from brush and shape, and a row
 * follows as its second child. The row holds a first vector icon, an optional text, the label and
 * a second vector icon, separated by spacers of 8, 4 and 6. The highlighted flag chooses between
 * two sets of tint and color factors at every step. glowAlpha is read only while the optional text
 * is drawn. Both icon vectors are built on first use and kept in static fields shared by every
 * instance.
 */
package app.vpn.ui;

import o0.g3_2;
import o0.j3_2;
import o0.k3_2;

import r0.c2_2;

public final class AccountStatusCard implements y7.e_2 {
    public final k1.f0_2 brush;
    public final d0.d_2 shape;
    public final boolean highlighted;
    public final o0.c0_2 colorScheme;
    public final String label;
    /**
     * The constructor takes a t.d0_2 and stores it here, so that type is assignable to c2_2. It is
     * read through getValue() as a Number.
     */
    public final c2_2 glowAlpha;

    public AccountStatusCard(k1.f0_2 brush, d0.d_2 shape, boolean highlighted, o0.c0_2 colorScheme, String label,
            t.d0_2 glowAlpha) {
        this.brush = brush;
        this.shape = shape;
        this.highlighted = highlighted;
        this.colorScheme = colorScheme;
        this.label = label;
        this.glowAlpha = glowAlpha;
    }

    @Override
    public final Object h(Object composerArg, Object flagsArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        // Content is emitted unless the two low bits of flagsArg equal 2 and composer.D() returns
        // true. In that case only composer.R() runs.
        if ((((Integer) flagsArg).intValue() & 3) != 2 || !composer.D()) {
            a2.g0_2 boxPolicy = y.o_2.e(d1.b_2.d, false);
            int boxHash = composer.P;
            z0.e_2 boxLocals = composer.m();
            d1.n_2 base = d1.n_2.a;
            d1.q_2 boxModifier = d1.a_2.c(base, composer);
            c2.j_2.a.getClass();
            c2.n_2 nodeFactory = c2.i_2.b;
            composer.a0();
            // When composer.O is true, a node is created from nodeFactory; otherwise composer.j0()
            // runs instead. The row below repeats this same sequence.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            c2.h_2 setPolicy = c2.i_2.e;
            r0.d_2.U(boxPolicy, composer, setPolicy);
            c2.h_2 setLocals = c2.i_2.d;
            r0.d_2.U(boxLocals, composer, setLocals);
            c2.h_2 setHash = c2.i_2.f;
            // The hash setter runs only when composer.O is true or the value from composer.M()
            // differs from boxHash, so a matching hash is not written again.
            if (composer.O || !z7.j_2.a(composer.M(), boxHash)) {
                r0.t0_2.n(boxHash, composer, boxHash, setHash);
            }
            c2.h_2 setModifier = c2.i_2.c;
            r0.d_2.U(boxModifier, composer, setModifier);
            // This call gets a modifier built from brush, shape and the constant 4, and comes
            // before the row inside the box.
            y.o_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.a.b(), this.brush,
                    this.shape, 4), composer, 0);
            d1.h_2 rowAlignment = d1.b_2.n;
            y.e_2 rowArrangement = y.j_2.d;
            d1.q_2 rowPadding = androidx.compose.foundation.layout.b_2.j(base, 12, 5);
            y.s0_2 rowPolicy = y.r0_2.a(rowArrangement, rowAlignment, composer, 54);
            int rowHash = composer.P;
            z0.e_2 rowLocals = composer.m();
            d1.q_2 rowModifier = d1.a_2.c(rowPadding, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            r0.d_2.U(rowPolicy, composer, setPolicy);
            r0.d_2.U(rowLocals, composer, setLocals);
            if (composer.O || !z7.j_2.a(composer.M(), rowHash)) {
                r0.t0_2.n(rowHash, composer, rowHash, setHash);
            }
            r0.d_2.U(rowModifier, composer, setModifier);
            // Icon vector is built once and cached in its static holder
            q1.f_2 verifiedIcon = e9.g.d;
            // When e9.g.d is set, the whole path-building block is skipped. Otherwise the path
            // gets three subpaths, each closed by d(), and the builder's result is stored back.
            if (verifiedIcon == null) {
                q1.e_2 builder = new q1.e_2("Outlined.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = q1.h0_2.a;
                long fillColor = k1.w_2.b;
                k1.v0_2 fill = new k1.v0_2(fillColor);
                i5.j_2 path = new i5.j_2(1);
                path.k(12.0f, 1.0f);
                path.i(3.0f, 5.0f);
                path.q(6.0f);
                path.f(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                path.f(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                path.i(21.0f, 5.0f);
                path.j(-9.0f, -4.0f);
                path.d();
                path.k(19.0f, 11.0f);
                path.f(0.0f, 4.52f, -2.98f, 8.69f, -7.0f, 9.93f);
                path.f(-4.02f, -1.24f, -7.0f, -5.41f, -7.0f, -9.93f);
                path.i(5.0f, 6.3f);
                path.j(7.0f, -3.11f);
                path.j(7.0f, 3.11f);
                path.i(19.0f, 11.0f);
                path.d();
                path.k(7.41f, 11.59f);
                path.i(6.0f, 13.0f);
                path.j(4.0f, 4.0f);
                path.j(8.0f, -8.0f);
                path.j(-1.41f, -1.42f);
                path.i(10.0f, 14.17f);
                path.d();
                q1.e_2.a(builder, path.d, fill);
                verifiedIcon = builder.b();
                e9.g.d = verifiedIcon;
            }
            long accent = q6.a_2.b;
            // Tint factors on accent are 0.94 when highlighted and 0.88 otherwise. The second icon
            // later uses 0.94 and 0.82.
            long iconTint = k1.w_2.b(this.highlighted ? 0.94f : 0.88f, accent);
            o0.t0_2.b(verifiedIcon, null, androidx.compose.foundation.layout.c_2.k(base, 14), iconTint, composer, 432, 0);
            y.c_2.b(androidx.compose.foundation.layout.c_2.k(base, 8), composer);
            // Each branch passes its own constant to composer.W, and the single composer.q(false)
            // after the if/else pairs with whichever branch ran.
            if (!h8.j_2.z0("")) {
                composer.W(-709549536);
                // Two factors are nested: colorScheme.s first gets 0.62, and the result then gets
                // 0.92 when highlighted or 0.98 otherwise.
                long badgeColor = k1.w_2.b(this.highlighted ? 0.92f : 0.98f, k1.w_2.b(0.62f, this.colorScheme.s));
                l2.j0 baseStyle = ((j3_2) composer.k(k3_2.a)).m;
                long fontSize = r4.v_2.q(12);
                Object defaultShadow = k1.s0_2.d;
                float glowValue;
                float glowFactor;
                // Both branches read glowAlpha the same way; only the factor differs. With
                // glowAlpha at 0.5, shadowColor gets 0.5 × 0.28 = 0.14 when highlighted and 0.5 ×
                // 0.52 = 0.26 otherwise. It is paired with 8 or 12 as the first k1.s0_2 argument.
                if (this.highlighted) {
                    glowValue = ((Number) this.glowAlpha.getValue()).floatValue();
                    glowFactor = 0.28f;
                } else {
                    glowValue = ((Number) this.glowAlpha.getValue()).floatValue();
                    glowFactor = 0.52f;
                }
                long shadowColor = k1.w_2.b(glowValue * glowFactor, accent);
                g3_2.b("", null, badgeColor, 0L, q2.s_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
                        l2.j0.a(baseStyle, 0L, fontSize, null, null, 0L,
                                new k1.s0_2(this.highlighted ? 8.0f : 12.0f, shadowColor, 0L), 0L, null, 16769021),
                        composer, 196608, 0, 65498);
                y.c_2.b(androidx.compose.foundation.layout.c_2.k(base, 4), composer);
            } else {
                composer.W(-717208613);
            }
            composer.q(false);
            // colorScheme.q first gets 0.92, and the result then gets 0.98 when highlighted or 1.0
            // otherwise.
            long labelColor = k1.w_2.b(this.highlighted ? 0.98f : 1.0f, k1.w_2.b(0.92f, this.colorScheme.q));
            l2.j0 labelStyle = ((j3_2) composer.k(k3_2.a)).m;
            g3_2.b(this.label, null, labelColor, 0L, q2.s_2.j, null, 0L, null, null, 0L, 0, false, 0, 0,
                    l2.j0.a(labelStyle, 0L, r4.v_2.q(12), null, null, 0L, null, 0L, null, 16777213), composer, 196608,
                    0, 65498);
            y.c_2.b(androidx.compose.foundation.layout.c_2.k(base, 6), composer);
            // This icon is cached separately in b8.a_2.a_3. Its builder gets true where the first
            // icon's builder got false.
            q1.f_2 arrowIcon = b8.a_2.a_3;
            if (arrowIcon == null) {
                q1.e_2 arrowBuilder = new q1.e_2("AutoMirrored.Rounded.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, true, 96);
                int arrowFillType = q1.h0_2.a;
                long arrowFillColor = k1.w_2.b;
                k1.v0_2 arrowFill = new k1.v0_2(arrowFillColor);
                i5.j_2 arrowPath = new i5.j_2(1);
                arrowPath.k(9.29f, 15.88f);
                arrowPath.i(13.17f, 12.0f);
                arrowPath.i(9.29f, 8.12f);
                arrowPath.f(-0.39f, -0.39f, -0.39f, -1.02f, 0.0f, -1.41f);
                arrowPath.f(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
                arrowPath.j(4.59f, 4.59f);
                arrowPath.f(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
                arrowPath.i(10.7f, 17.3f);
                arrowPath.f(-0.39f, 0.39f, -1.02f, 0.39f, -1.41f, 0.0f);
                arrowPath.f(-0.38f, -0.39f, -0.39f, -1.03f, 0.0f, -1.42f);
                arrowPath.d();
                q1.e_2.a(arrowBuilder, arrowPath.d, arrowFill);
                arrowIcon = arrowBuilder.b();
                b8.a_2.a_3 = arrowIcon;
            }
            long arrowTint = k1.w_2.b(this.highlighted ? 0.94f : 0.82f, accent);
            o0.t0_2.b(arrowIcon, null, androidx.compose.foundation.layout.c_2.k(base, 17), arrowTint, composer, 432, 0);
            // The two calls pair with the two a0() sequences above, the row's first and then the
            // box's.
            composer.q(true);
            composer.q(true);
        } else {
            composer.R();
        }
        // Both the emitting path and the composer.R() path return this same constant.
        return j7.m_2.a;
    }
}
