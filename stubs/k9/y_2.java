// Stand-in for okio.FileHandle (the name k9.y_2 the restored code uses; DataStore's write frame holds one).
package k9;

public class y_2 {
}
