// Stand-in for Compose's KeyboardActionScope under the readable name app.auth.flow.ActionScope: the receiver a w0_2 keyboard action runs with.
package app.auth.flow;

public interface ActionScope {
}
