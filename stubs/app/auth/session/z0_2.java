// Stand-in for Compose's UriHandler (androidx.compose.ui.platform.UriHandler) under the name app.auth.session.z0_2: a = openUri.
package app.auth.session;

public interface z0_2 {
    /** Opens the link (UriHandler.openUri). */
    void a(String uri);
}
