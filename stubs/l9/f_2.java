// Stand-in for okio's zip EocdRecord (the name l9.f_2 the restored code uses): a the entry count, b the central
// directory's offset, c the comment's length.
package l9;

public class f_2 {
    public final long a;
    public final long b;
    public final int c;

    public f_2(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
