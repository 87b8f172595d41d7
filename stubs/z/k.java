// Stand-in for Compose's LazyListItemInfo (the name z.k the restored code uses): a is the item's offset.
package z;

public class k {
    public float a;
}
