// Stand-in for Compose's UriHandler (the readable name app.auth.session.HostFallbackState): open hands a link's target to the activity as a VIEW intent.
package app.auth.session;

public class HostFallbackState {
    private final android.content.Context context;

    public HostFallbackState(android.content.Context context) {
        this.context = context;
    }

    public void open(Object target) {
        android.net.Uri uri = android.net.Uri.parse(String.valueOf(target));
        if (uri.getScheme() == null) throw new IllegalArgumentException("Can't open " + target + ".");
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
