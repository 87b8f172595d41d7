// Stand-in for Room's RoomDatabase (the name p4.r_2 the restored code uses): j isOpen, m inTransaction, o runInTransaction.
package p4;

public abstract class r_2 extends androidx.room.RoomDatabase {
    public boolean j() {
        return isOpen();
    }

    public boolean m() {
        return inTransaction();
    }

    public void o(Runnable body) {
        runInTransaction(body);
    }
}
