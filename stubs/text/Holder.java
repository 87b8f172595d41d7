// Stand-in for a one-value holder (the readable name text.Holder): value.
package text;

public class Holder {
    public Object value;
}
