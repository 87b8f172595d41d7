// Stand-in for Compose's MutableInteractionSource (the name interaction.SwitchActionDispatcher the restored code uses; dispatch is emit); an x.l_2.
package interaction;

public class SwitchActionDispatcher extends x.l_2 {
    public void dispatch(Object interaction) {
        b(interaction);
    }
}
