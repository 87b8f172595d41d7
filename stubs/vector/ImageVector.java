// Stand-in for Compose's ImageVector (the readable name vector.ImageVector the restored code uses): a q1.f_2, so it is the one ImageVector class.
package vector;

public class ImageVector extends q1.f_2 {
}
