package app.trial;

/**
 * The app's dependency component: CommercialVpnApp makes it once (through its component manager and
 * o4.c_2 kind 12) and the code reaches it through h7.b_2.c().
 */
public final class AppInjector implements h7.a_2 {
}
