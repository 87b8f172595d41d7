/*
 * Implements f7.d_2 and h7.a_2 without adding any fields or methods.
 */
package app.trial;

public final class NoOpCallback implements f7.d_2, h7.a_2 {
}
