// Stand-in for Compose's LayoutDirection (the readable name unit.LayoutDirection the restored code uses).
package unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
