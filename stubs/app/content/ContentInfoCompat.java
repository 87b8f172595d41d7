// Stand-in for androidx.core.view.ContentInfoCompat under the name app.content.ContentInfoCompat.
package app.content;

public final class ContentInfoCompat {
    public final ContentSource compat;

    public ContentInfoCompat(ContentSource compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
