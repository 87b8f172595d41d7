package app.trial;

/**
 * The screen-level component's entry point (ListenerStub implements it); it declares no members.
 */
public interface ScreenGraph {
}
