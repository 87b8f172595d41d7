// Stand-in for Compose's MotionDurationScale implementation (the name app.auth.session.ScaleFactorHolder the restored code
// uses): factor is the animator duration scale the animations read (a float state; i sets it).
package app.auth.session;

public class ScaleFactorHolder {
    public final Factor factor = new Factor();

    public static final class Factor {
        public volatile float value = 1.0f;

        public void i(float value) {
            this.value = value;
        }
    }
}
