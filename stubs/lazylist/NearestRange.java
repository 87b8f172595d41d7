// Stand-in for LazyColumn's nearest-items range (the readable name lazylist.NearestRange the restored code uses): its bounds as int states.
package lazylist;

public class NearestRange {
    public Object start;
    public Object end;
}
