// Stand-in for okio's internal Path functions (the name l9.c_2 the restored code uses): a is rootLength, -1 for a relative path.
package l9;

public class c_2 {
    public static int a(k9.w_2 path) {
        okio.Path real = okio.Path.get(path.d.p(), false);
        okio.Path root = real.getRoot();
        return root == null ? -1 : root.toString().length();
    }
}
