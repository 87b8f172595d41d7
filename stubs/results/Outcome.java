// Stand-in for kotlin.Result (the name results.Outcome the restored code uses).
package results;

public class Outcome extends j7.i_2 {
    public Outcome(Object value) {
        super(value);
    }
}
