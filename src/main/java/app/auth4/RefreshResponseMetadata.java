/*
 * A value object holding a refresh response body's length and its BodyShape, with equality and
 * hashing over both fields.
 */
package app.auth4;

public final class RefreshResponseMetadata {
    public final int bodyLength;
    public final BodyShape bodyShape;

    public RefreshResponseMetadata(int bodyLength, BodyShape bodyShape) {
        this.bodyLength = bodyLength;
        this.bodyShape = bodyShape;
    }

    @Override
    public final String toString() {
        return "RefreshResponseMetadata(bodyLength=" + this.bodyLength + ", bodyShape=" + this.bodyShape + ")";
    }

    @Override
    public final int hashCode() {
        // The result is bodyLength's hash times 31 plus the shape's hash. A null bodyShape makes
        // this throw NullPointerException, while equals compares bodyShape by reference.
        return Integer.hashCode(this.bodyLength) * 31 + this.bodyShape.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RefreshResponseMetadata)) {
            return false;
        } else {
            RefreshResponseMetadata that = (RefreshResponseMetadata) other;
            if (this.bodyLength != that.bodyLength) {
                return false;
            } else {
                return this.bodyShape == that.bodyShape;
            }
        }
    }
}
