// Stand-in for dagger.hilt.internal.GeneratedComponentManager (the name h7.b_2 the restored code uses); c() = generatedComponent().
package h7;

public interface b_2 {
    Object c();
}
