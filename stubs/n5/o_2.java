// Stand-in for WorkManager's WorkForegroundUpdater (the name n5.o_2 the restored code uses).
package n5;

public class o_2 {
}
