// Stand-in for the scope an annotated-string transform writes to (the readable name app.auth.flow.ResultBuilder): the builder it appends to.
package app.auth.flow;

public class ResultBuilder {
    public final text.TextBuilder builder;

    public ResultBuilder(text.TextBuilder builder) {
        this.builder = builder;
    }
}
