// Stand-in for Compose's list of annotated-string transforms (the name app.bits.CallbackList the restored code uses): a plain list.
package app.bits;

public class CallbackList extends java.util.ArrayList<Object> {
}
