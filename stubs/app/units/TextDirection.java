// Stand-in for Compose's LayoutDirection under the name app.units.TextDirection.
package app.units;

public enum TextDirection {
    Ltr,
    Rtl
}
