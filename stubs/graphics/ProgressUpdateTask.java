// Stand-in for Compose's TextUnitType (the name graphics.ProgressUpdateTask the restored code uses): the unit bits of a packed TextUnit.
package graphics;

public final class ProgressUpdateTask {
    public final long type;

    public ProgressUpdateTask(long type) {
        this.type = type;
    }
}
