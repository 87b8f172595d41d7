/*
 * ViewModelStoreOwner backed by one ViewModelStore created with the holder, so every lookup
 * through this owner shares that store for its lifetime.
 */
package app.vpn.connection;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreHolder implements ViewModelStoreOwner {
   public final ViewModelStore viewModelStore;

   public ViewModelStoreHolder() {
      this.viewModelStore = new ViewModelStore();
   }

   @Override
   public final ViewModelStore getViewModelStore() {
      return this.viewModelStore;
   }
}
