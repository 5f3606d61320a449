// A file's extension: the part of its name after the last dot, "" if none.
package helpers;

import model.LargeFile;

public final class FileExtensions {
    public static String getExtension(LargeFile file) {
        int dot = file.name.lastIndexOf('.');
        return dot < 0 ? "" : file.name.substring(dot + 1);
    }
}
