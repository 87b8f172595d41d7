package com.example.commercial_vpn.vpn;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

import kotlin.jvm.functions.Function1;

/**
 * The bound reference to syncDirectory(File): forces a directory's entries (a new, renamed or
 * deleted file) to storage, so a fence change outlives a crash.
 */
public final class SyncDirectoryReference extends z7.h_2 implements Function1<Object, Object> {
    public final int kind;

    public SyncDirectoryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object directory) {
        try (FileChannel channel = FileChannel.open(((File) directory).toPath(), StandardOpenOption.READ)) {
            channel.force(true);
        } catch (java.io.IOException e) {
            throw rethrowUnchecked(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
