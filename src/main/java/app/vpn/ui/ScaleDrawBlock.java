/*
 * Copies the current PulsePressFeedback.scale into both h and i of a graphics layer each time j
 * runs.
 */
package app.vpn.ui;

import j7.m_2;
import k1.q0_2;
import y7.c_2;

public final class ScaleDrawBlock implements c_2 {
   public final int kind;
   public final PulsePressFeedback scaleSource;

    /**
     * The second argument becomes kind, although all three branches of j behave the same way.
     */
    public ScaleDrawBlock(PulsePressFeedback scale, int i) {
        this.kind = i;
        this.scaleSource = scale;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                q0_2 graphicsLayer = (q0_2) obj;
                // scale is read at each call, so the layer follows any changes made to it between
                // calls.
                float time = this.scaleSource.scale;
                graphicsLayer.h(time);
                graphicsLayer.i(time);
                return m_2.a;
            case 1:
                q0_2 graphicsLayer2 = (q0_2) obj;
                float time2 = this.scaleSource.scale;
                graphicsLayer2.h(time2);
                graphicsLayer2.i(time2);
                return m_2.a;
            default:
                q0_2 graphicsLayer3 = (q0_2) obj;
                float time3 = this.scaleSource.scale;
                graphicsLayer3.h(time3);
                graphicsLayer3.i(time3);
                return m_2.a;
        }
    }
}
