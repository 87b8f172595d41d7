// Stand-in for kotlinx.coroutines.flow.internal.SafeCollector (the name n8.u_2 the restored code uses): h is its collectContext.
package n8;

public class u_2 {
    public o7.g h;
}
