// Stand-in for Navigation's NavController under the name app.tracking.Tracker (DispatchTask kind 25's nav controller); m4.t_2 is the one full stand-in and implements it.
package app.tracking;

public interface Tracker {
}
