// Stand-in for the Compose class the UI files call d1.Alignment (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class Alignment {
    public static Object Center = null;
    public static Object CenterEnd = null;
    public static Object CenterStart = null;
    public static Object CenterVertically = null;
    public static Object Start = null;
    public static Object TopStart = null;
}
