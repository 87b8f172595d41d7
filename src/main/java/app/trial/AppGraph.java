package app.trial;

/**
 * The application component's entry point (SelfReference implements it); it declares no members.
 */
public interface AppGraph {
}
