// Stand-in for Compose's changelist Operations (the name s0.d0_2 the restored code uses): the argument stacks of the
// operation on top (c/d the ints, e/f the objects, g/h the masks of arguments pushed) and J() that operation.
package s0;

public class d0_2 {
    public int[] c = new int[16];
    public int d;
    public Object[] e = new Object[16];
    public int f;
    public int g;
    public int h;
    public Operation top = new Operation(0, 0);

    public Operation J() {
        return top;
    }

    // Operation: a ints and b objects; b(i)/c(i) name an argument.
    public static class Operation {
        public final int a;
        public final int b;

        public Operation(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        public String b(int index) {
            return "IntParameter(" + index + ")";
        }

        public String c(int index) {
            return "ObjectParameter(" + index + ")";
        }
    }
}
