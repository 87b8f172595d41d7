// Stand-in for Navigation's NavOptionsBuilder (the name m4.x_2 the restored code uses): b launchSingleTop, c restoreState,
// d popUpTo's destination id, f popUpTo's inclusive, g saveState.
package m4;

public class x_2 {
    public boolean b;
    public boolean c;
    public int d;
    public boolean f;
    public boolean g;
}
