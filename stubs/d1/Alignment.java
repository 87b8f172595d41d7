// Stand-in for the Compose class the UI files call d1.Alignment (generated skeleton: only the members they call; values are inert, the node tree lives in r0.o_2).
package d1;
@SuppressWarnings({"unchecked","rawtypes"})
public class Alignment {
    public static Object Center = null;
    public static d1.BiasAlignment CenterEnd;
    public static d1.BiasAlignment CenterStart;
    public static Object CenterVertically = null;
    public static d1.HorizontalAlignment Start;
    public static Object TopStart = null;
}
