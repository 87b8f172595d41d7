// Stand-in for okio.BufferedSink (the name k9.s_2 the restored code uses; DataStore's write frame holds two).
package k9;

public class s_2 {
}
