// Stand-in for Compose's PointerEventPass (the name input.EventPass the restored code uses).
package input;

public enum EventPass {
    Initial,
    Main,
    Final
}
