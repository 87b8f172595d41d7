// Stand-in for the owner of a Compose-internal DisposableEffect (the name app.auth.session.o1_2 the restored code uses).
package app.auth.session;

public class o1_2 {
}
