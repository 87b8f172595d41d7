/*
 * Extends AppInjector and adds a self field that points at this same instance.
 */
package app.trial;

public final class SelfReference extends AppInjector implements g7.c_2, h7.a_2 {
    public final SelfReference self = this;
}
