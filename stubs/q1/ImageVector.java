// Stand-in for Compose's ImageVector under its own name (q1.f_2, the obfuscated name, extends it; the node tree draws no vectors).
package q1;
@SuppressWarnings({"unchecked","rawtypes"})
public class ImageVector {
}
