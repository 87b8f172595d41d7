// Stand-in for Compose's AnimationVector1D (the name t.k the restored code uses).
package t;

public class k {
    public float a;

    public k(float value) {
        this.a = value;
    }
}
