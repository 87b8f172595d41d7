// Stand-in for Compose's LinkAnnotation (the readable name text.Result).
package text;

public class Result {
}
