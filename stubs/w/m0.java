// Stand-in for Compose foundation's PressGestureScope (the name w.m0 the restored code uses).
package w;

public interface m0 {
}
