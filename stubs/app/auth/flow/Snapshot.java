// Stand-in for Compose's text with its transforms (the readable name app.auth.flow.Snapshot): the source text, the transforms and the content built last.
package app.auth.flow;

public class Snapshot {
    public text.TextContent source;
    public final app.bits.CallbackList transforms = new app.bits.CallbackList();
    public text.TextContent cached;
}
