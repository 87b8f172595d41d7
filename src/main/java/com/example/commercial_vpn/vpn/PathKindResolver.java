package com.example.commercial_vpn.vpn;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function1;

/**
 * Classifies the entry at a path without following a symbolic link: nothing there is ABSENT, and
 * a link is SYMLINK even when it points at a directory.
 */
public final class PathKindResolver implements Function1 {
    public static final PathKindResolver INSTANCE = new PathKindResolver();

    @Override
    public final Object invoke(Object file) {
        BasicFileAttributes attributes;
        try {
            attributes = Files.readAttributes(((File) file).toPath(), BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (NoSuchFileException e) {
            return PathKind.ABSENT;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        if (attributes.isSymbolicLink()) {
            return PathKind.SYMLINK;
        }
        return attributes.isDirectory() ? PathKind.DIRECTORY : PathKind.OTHER;
    }
}
