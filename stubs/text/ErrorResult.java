// Stand-in for Compose's LinkAnnotation.Url (the readable name text.ErrorResult): target is the url.
package text;

public class ErrorResult extends Result {
    public final Object target;

    public ErrorResult(Object target) {
        this.target = target;
    }
}
