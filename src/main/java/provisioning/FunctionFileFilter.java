/*
 * Adapts a BooleanSource to java.io.FileFilter: a null file throws NullPointerException, and the
 * delegate must return a Boolean, which becomes the accept decision.
 */
package provisioning;

import java.io.File;
import java.io.FileFilter;
import functions.BooleanSource;

public final class FunctionFileFilter implements FileFilter {
    public final BooleanSource delegate;

    public FunctionFileFilter(BooleanSource booleanSource) {
        this.delegate = booleanSource;
    }

    @Override
    public final boolean accept(File file) {
        file.getClass();
        return ((Boolean) this.delegate.apply(file)).booleanValue();
    }
}
