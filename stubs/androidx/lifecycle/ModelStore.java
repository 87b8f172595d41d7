// Stand-in for androidx.lifecycle.ViewModelStore under the name androidx.lifecycle.ModelStore.
package androidx.lifecycle;

public class ModelStore extends ViewModelStore {
}
