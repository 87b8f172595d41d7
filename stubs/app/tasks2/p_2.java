// Stand-in for Compose's FontSynthesis (the name app.tasks2.p_2 the restored code uses): a is its packed value.
package app.tasks2;

public final class p_2 {
    public final int a;

    public p_2(int value) {
        this.a = value;
    }
}
