// Stand-in for Compose's UriHandler (AndroidUriHandler) under the name d2.z0_2: opens the link with an ACTION_VIEW intent from the Activity; app.auth.session.z0_2 is the interface the legal links call.
package d2;

public class z0_2 implements app.auth.session.z0_2 {
    private final android.content.Context context;

    public z0_2(android.content.Context context) {
        this.context = context;
    }

    @Override
    public void a(String uri) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)));
    }
}
