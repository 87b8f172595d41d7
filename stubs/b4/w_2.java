// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (the name b4.w_2 the restored code uses).
package b4;

public class w_2 {
    public final android.content.Context context;
    public final a9.m_2 request;

    public w_2(android.content.Context context, a9.m_2 request) {
        this.context = context;
        this.request = request;
    }
}
