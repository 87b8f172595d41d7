// Stand-in for Room's ObservedTableStates (the name emoji.ViewTask the restored code uses).
package emoji;

public final class ViewTask {
}
