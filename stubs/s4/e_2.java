// Stand-in for androidx.room.RoomSQLiteQuery (the name s4.e_2 the restored code uses): the binding types (g, 1 long, 2 double, 3 String, 4 blob, 5 null) and the values by type (h, i, j, k), index 0 unused.
package s4;

public class e_2 {
    public int[] g;
    public long[] h;
    public double[] i;
    public String[] j;
    public byte[][] k;
}
