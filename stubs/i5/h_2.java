// Stand-in for WorkManager's OnConstraintsStateChangedListener (the name i5.h_2 the restored code uses).
package i5;

public interface h_2 {
}
