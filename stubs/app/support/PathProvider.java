// Stand-in for DataStore's producePath function (a Function0 that gives the okio Path k9.w_2; the name app.support.PathProvider the restored code uses).
package app.support;

public interface PathProvider extends y7.a_2 {
}
