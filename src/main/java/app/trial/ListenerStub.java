/*
 * Implements ScreenGraph, f7.a_2 and h7.a_2 without adding any fields or methods.
 */
package app.trial;

public final class ListenerStub implements ScreenGraph, f7.a_2, h7.a_2 {
}
