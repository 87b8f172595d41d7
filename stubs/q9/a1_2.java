// Stand-in for retrofit2.Utils (the name q9.a1_2 the restored code uses).
package q9;

public final class a1_2 {
    private a1_2() {
    }

    // throwIfFatal
    public static void r(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
