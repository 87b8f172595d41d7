/*
 * Enumerates the shapes a response body can take, including empty and oversized.
 */
package app.auth4;

public enum BodyShape {
    EMPTY,
    JSON_OBJECT,
    JSON_ARRAY,
    HTML,
    TEXT,
    OVERSIZED;

    BodyShape() {
    }
}
