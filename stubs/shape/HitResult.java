// Stand-in for Compose's layout bounds result (the readable name shape.HitResult).
package shape;

public class HitResult {
}
