// Stand-in for Compose's Latch (the name p4.j_2 the restored code uses): a open, b the lock, c the continuations waiting for it to open.
package p4;

import java.util.ArrayList;

public class j_2 {
    public final Object b = new Object();
    public boolean a = true;
    public ArrayList<Object> c = new ArrayList<>();
}
