/*
 * Offers static file operations that take java.io.File. Each public method hands off to a private
 * Impl, which converts every File argument through B_2.a_2.d with B_2.c and calls one method on
 * the given l_2. No state is kept between calls, and the conversion is redone for each argument of
 * each call. Only sink and metadataSize add logic of their own. Sink creates a missing file and
 * its parents and routes failures through rethrow. MetadataSize maps a missing size to zero.
 */
package app.io;

import java.io.File;

import okio.B_2;
import okio.J_2;
import okio.L_2;
import okio.l_2;

public abstract class FileSystemKt {
    public static final J_2 source(l_2 fileSystem, File file) {
        return FileSystemKt.sourceImpl(fileSystem, file);
    }

    public static final void delete(l_2 fileSystem, File file) {
        FileSystemKt.deleteImpl(fileSystem, file);
    }

    public static final void deleteIfExists(l_2 fileSystem, File file) {
        FileSystemKt.deleteIfExistsImpl(fileSystem, file);
    }

    public static final boolean exists(l_2 fileSystem, File file) {
        return FileSystemKt.existsImpl(fileSystem, file);
    }

    public static final void atomicMove(l_2 fileSystem, File source, File target) {
        FileSystemKt.atomicMoveImpl(fileSystem, source, target);
    }

    public static final J_2 sink(l_2 fileSystem, File file) {
        return FileSystemKt.sinkImpl(fileSystem, file);
    }

    public static final long metadataSize(l_2 fileSystem, File file) {
        return FileSystemKt.metadataSizeImpl(fileSystem, file);
    }

    public static final L_2 metadataOrNull(l_2 fileSystem, File file) {
        return FileSystemKt.metadataOrNullImpl(fileSystem, file);
    }

    private static final J_2 sourceImpl(l_2 fileSystem, File file) {
        return fileSystem.a(B_2.a_2.d(B_2.c, file, false, 1, null));
    }

    private static final void deleteImpl(l_2 fileSystem, File file) {
        fileSystem.h(B_2.a_2.d(B_2.c, file, false, 1, null));
    }

    private static final void deleteIfExistsImpl(l_2 fileSystem, File file) {
        fileSystem.j(B_2.a_2.d(B_2.c, file, false, 1, null));
    }

    private static final boolean existsImpl(l_2 fileSystem, File file) {
        return fileSystem.l(B_2.a_2.d(B_2.c, file, false, 1, null));
    }

    private static final void atomicMoveImpl(l_2 fileSystem, File source, File target) {
        B_2.a_2 pathFactory = B_2.c;
        // Both files are converted with the same factory and passed in source, target order, so
        // swapping them reverses the move.
        fileSystem.c(B_2.a_2.d(pathFactory, source, false, 1, null), B_2.a_2.d(pathFactory, target, false, 1, null));
    }

    private static final J_2 sinkImpl(l_2 fileSystem, File file) {
        try {
            // The setup runs only when the file is missing, so an existing file goes straight to
            // fileSystem.r with its content untouched here.
            if (!file.exists()) {
                File parentFile = file.getParentFile();
                // A bare name such as "out.bin" has no parent, so no directories are made and the
                // file is created relative to the working directory.
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
            }
            return fileSystem.r(B_2.a_2.d(B_2.c, file, false, 1, null));
        } catch (Throwable throwable) {
            // Every Throwable, including an IOException from createNewFile or a failure in
            // fileSystem.r, leaves as the same object, not wrapped.
            throw rethrow(throwable);
        }
    }

    private static final long metadataSizeImpl(l_2 fileSystem, File file) {
        Long l = fileSystem.o(B_2.a_2.d(B_2.c, file, false, 1, null)).d();
        // When d() yields null the result is 0, so callers cannot tell an unknown size from an
        // empty file.
        return l != null ? (long) l : 0;
    }

    private static final L_2 metadataOrNullImpl(l_2 fileSystem, File file) {
        return fileSystem.t(B_2.a_2.d(B_2.c, file, false, 1, null));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased and cannot fail, so the original throwable propagates. The
        // RuntimeException return type only lets callers write "throw rethrow(...)" to end a
        // method, and that outer throw never runs.
        throw (T) throwable;
    }
}
