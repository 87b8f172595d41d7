package http;

/**
 * A read response body: its text (null when it was not kept, as for an oversized body) and what the
 * logs may say of it (length and shape, never the text). The int is the kind of the merged holder the
 * code builds (9: a bounded body read).
 */
public final class BodyReadResult {
    public final Object text;
    public final int kind;
    public final Object info;

    public BodyReadResult(Object text, int kind, Object info) {
        this.text = text;
        this.kind = kind;
        this.info = info;
    }
}
