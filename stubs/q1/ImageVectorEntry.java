// Stand-in for Compose's ImageVectorCache.ImageVectorEntry (q1.ImageVectorEntry): a loaded vector (result) and the configuration changes it depends on.
package q1;

public final class ImageVectorEntry {
    public final f_2 result;
    public final int configFlags;

    public ImageVectorEntry(f_2 result, int configFlags) {
        this.result = result;
        this.configFlags = configFlags;
    }
}
