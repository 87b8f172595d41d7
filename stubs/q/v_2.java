// Stand-in for androidx.collection's MutableScatterSet as Compose uses it (the name q.v_2 the restored code uses): a set.
package q;

public class v_2 extends java.util.LinkedHashSet<Object> {
}
