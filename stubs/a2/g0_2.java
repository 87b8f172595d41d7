// Stand-in for Compose's MeasurePolicy (the name a2.g0_2 the restored code uses): here it only names the layout kind of the node it is set on.
package a2;

public class g0_2 implements MeasurePolicy {
    public final String kind;

    public g0_2(String kind) {
        this.kind = kind;
    }

    public g0_2() {
        this("box");
    }

    public String uiKind() {
        return kind;
    }
}
