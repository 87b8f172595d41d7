/*
 * Draws a 24-by-24 vector icon named "Filled.Close", tinted with iconTint and sized 16. The path
 * is built on first use and kept in VpnUtils.cachedCloseIcon, so later calls reuse the same
 * vector.
 */
package app.servers.ui;

import app.vpn.util.VpnUtils;

import k1.v0_2;
import k1.w_2;

import o0.t0_2;

import q1.h0_2;

public final class CloseIcon implements y7.e_2 {
    /**
     * Colour passed to t0_2.b as the tint. SearchField passes its own icon colour here, so both of
     * its icons match.
     */
    public final long iconTint;

    public CloseIcon(long iconTint) {
        this.iconTint = iconTint;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        r0.o_2 sessionHandle = (r0.o_2) obj;
        // Draws unless the low two bits of the second argument are exactly 2 and D() also returns
        // true; in that case R() is called and nothing is built or drawn. For example flags 6 give
        // 6 & 3 = 2.
        if ((((Integer) obj2).intValue() & 3) != 2 || !sessionHandle.D()) {
            // Null means the vector has not been built yet. Because the result goes into a static
            // field, only the first call pays for building the twelve-point path.
            q1.f_2 imageVectorBuild = VpnUtils.cachedCloseIcon;
            if (imageVectorBuild == null) {
                q1.e_2 imageVectorBuilder = new q1.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = h0_2.a;
                v0_2 solidColor = new v0_2(w_2.b);
                i5.j_2 pathBuilder = new i5.j_2(1);
                pathBuilder.k(19.0f, 6.41f);
                pathBuilder.i(17.59f, 5.0f);
                pathBuilder.i(12.0f, 10.59f);
                pathBuilder.i(6.41f, 5.0f);
                pathBuilder.i(5.0f, 6.41f);
                pathBuilder.i(10.59f, 12.0f);
                pathBuilder.i(5.0f, 17.59f);
                pathBuilder.i(6.41f, 19.0f);
                pathBuilder.i(12.0f, 13.41f);
                pathBuilder.i(17.59f, 19.0f);
                pathBuilder.i(19.0f, 17.59f);
                pathBuilder.i(13.41f, 12.0f);
                pathBuilder.d();
                q1.e_2.a(imageVectorBuilder, pathBuilder.d, solidColor);
                imageVectorBuild = imageVectorBuilder.b();
                VpnUtils.cachedCloseIcon = imageVectorBuild;
            }
            t0_2.b(imageVectorBuild, null, androidx.compose.foundation.layout.c_2.k(d1.n_2.a, 16), this.iconTint, sessionHandle, 432, 0);
        } else {
            sessionHandle.R();
        }
        return j7.m_2.a;
    }
}
