/*
 * Holds a self reference, the SelfReference it was built with, and an i7.a_2 wrapper around a
 * CoreInstanceFactory.
 */
package app.trial;

public final class DependencyContainer implements g7.a_2, g7.e_2, h7.a_2 {
    public final DependencyContainer self;
    public final SelfReference hostComponent;
    public final i7.b_2 factory;

    public DependencyContainer(SelfReference httpClientHostModule) {
        self = this;
        hostComponent = httpClientHostModule;
        CoreInstanceFactory coreFactory = new CoreInstanceFactory();
        i7.a_2 cachedProvider = new i7.a_2();
        // The wrapper's b field starts as i7.a_2.c, and its a field holds the factory.
        cachedProvider.b = i7.a_2.c;
        cachedProvider.a = coreFactory;
        this.factory = cachedProvider;
    }
}
