/*
 * Classifies a filesystem path as a symlink, a directory, some other existing entry, or absent,
 * without following a link at the path itself. The shared instance is the y7.c_2 function form of
 * TicketValidator.readAwgFencePathState, which takes a File and returns a PathKind.
 */
package com.example.commercial_vpn.vpn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public final class AwgFencePathStateReader extends z7.h_2 implements y7.c_2 {

    public static final AwgFencePathStateReader readFencePathState = new AwgFencePathStateReader(1, TicketValidator.class, "readAwgFencePathState", "readAwgFencePathState(Ljava/io/File;)Lcom/example/commercial_vpn/vpn/AwgFencePathState;", 1);

    public AwgFencePathStateReader(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // y7.c_2
    public final Object j(Object obj) {
        try {
            final File file = (File) obj;
            file.getClass();
            try {
                Path path = file.toPath();
                // NOFOLLOW_LINKS makes the attributes describe the link itself, so a symlink to a
                // directory reports SYMLINK rather than DIRECTORY.
                LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
                BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, options);
                if (attributes.isSymbolicLink()) {
                    return PathKind.SYMLINK;
                }
                return attributes.isDirectory() ? PathKind.DIRECTORY : PathKind.OTHER;
            } catch (NoSuchFileException e) {
                return PathKind.ABSENT;
            }
        } catch (Throwable undeclared) {
            // A null or non-File argument also ends up here and is rethrown unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
