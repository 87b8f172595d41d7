// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the name androidx.lifecycle.ModelFactory.
package androidx.lifecycle;

public interface ModelFactory extends ViewModelProvider.Factory {
}
