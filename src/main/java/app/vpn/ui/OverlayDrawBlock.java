/*
 * One callback with three roles chosen by kind. Role 0 applies a press scale to a graphics layer.
 * Role 1 calls a start action when the flag is set. Role 2 draws a bitmap tiled down the whole
 * drawing area, with an opacity and background that depend on the flag. value holds the role's
 * input and is cast back according to kind.
 */
package app.vpn.ui;

import android.graphics.Bitmap;

import app.auth2.PasswordlessActions;
import b8.a_2;
import j1.f_2;
import j7.m_2;
import k1.h_2;
import k1.q0_2;
import m1.d_2;
import app.core.p_2;
import app.ui.util.j_2;
import y7.c_2;

public final class OverlayDrawBlock implements c_2 {
   public final int kind;
   public final boolean flag;
   public final Object value;

    public OverlayDrawBlock(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                float time = ((PulsePressFeedback) this.value).scale;
                q0_2 graphicsLayer = (q0_2) obj;
                boolean shouldDrawOverlay = this.flag;
                // With flag set, h and i both get PulsePressFeedback.scale; with flag clear, both
                // get 1.0.
                graphicsLayer.h(shouldDrawOverlay ? time : 1.0f);
                if (!shouldDrawOverlay) {
                    time = 1.0f;
                }
                graphicsLayer.i(time);
                return m_2.a;
            case 1:
                PasswordlessActions managedAlpha = (PasswordlessActions) this.value;
                // start runs only when flag is true.
                if (this.flag) {
                    managedAlpha.start.a();
                }
                return m_2.a;
            default:
                h_2 shouldDrawCorner = (h_2) this.value;
                d_2 drawWithContent = (d_2) obj;
                boolean drawHorizontalLinesBelowCorner = this.flag;
                if (!drawHorizontalLinesBelowCorner) {
                    d_2.s(drawWithContent, app.theme.ColorTokens.lightBackground, 0L, 0L, 0.0f, null, 126);
                }
                // Tile the image vertically at full width.
                float width = f_2.d(drawWithContent.d()) / ((float) shouldDrawCorner.a.getWidth()) * ((float) shouldDrawCorner.a.getHeight());
                // Opacity of each tile: 1.0 when flag is set, 0.3 when it is clear.
                float shouldDrawCorner2 = drawHorizontalLinesBelowCorner ? 1.0f : 0.3f;
                // Worked example: for a 400×1000 area and a 200×300 bitmap, each tile is
                // 400/200*300 = 600 tall, so tiles start at y 0 and 600. The second tile reaches
                // past the bottom edge.
                for (float drawHorizontalLinesBelowCorner2 = 0.0f; drawHorizontalLinesBelowCorner2 < f_2.b(drawWithContent.d()); drawHorizontalLinesBelowCorner2 += width) {
                    Bitmap bitmap = shouldDrawCorner.a;
                    // The source size is the whole bitmap; each tile is placed at x 0 and sized to
                    // the area width and tile height, with both values converted to int by a_2.K.
                    d_2.H(drawWithContent, shouldDrawCorner, j_2.d(bitmap.getWidth(), bitmap.getHeight()), p_2.a(0, a_2.K(drawHorizontalLinesBelowCorner2)), j_2.d(a_2.K(f_2.d(drawWithContent.d())), a_2.K(width)), shouldDrawCorner2, null, 0, 960);
                }
                return m_2.a;
        }
    }
}
