// Stand-in for the AWG backend library's tunnel session state (the name app.navigation.internal.SessionState the restored
// HandshakeMonitor uses): the generation of the tunnel the backend turned on last, and the lock its status thread takes.
package app.navigation.internal;

public final class SessionState {
    public long generation;
}
