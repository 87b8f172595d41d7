// Stand-in for a Compose semantics element (the name j2.g the restored code uses): a is the value it sets.
package j2;

public class g {
    public Object a;
}
