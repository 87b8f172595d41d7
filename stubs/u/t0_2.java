// Stand-in for Compose's MutatePriority (the name u.t0_2 the restored code uses).
package u;

public enum t0_2 {
    Default,
    UserInput,
    PreventUserInput
}
