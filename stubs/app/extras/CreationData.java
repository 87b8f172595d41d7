// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the name app.extras.CreationData.
package app.extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class CreationData extends CreationExtras {
}
