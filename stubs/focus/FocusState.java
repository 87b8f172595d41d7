// Stand-in for Compose's FocusStateImpl (the readable name focus.FocusState the restored code uses).
package focus;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}
