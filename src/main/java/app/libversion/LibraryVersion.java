/*
 * Immutable value pairing a library name with a version string; both are required non-null at
 * construction. Equality and hashing use both fields, so two instances with the same name and
 * version count as one element in a set.
 */
package app.libversion;

import app.text.TextUtil;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Both fields are rejected on null here, so equals, hashCode and toString can dereference
        // them without further checks.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            // Two values are equal only when both name and version match exactly, and case matters
            // because String.equals is used.
            if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the name's hash into the version's hash with XOR and a multiplication by 1000003;
        // int overflow wraps silently. Objects that equals treats as equal always get the same
        // result, because both methods use the same two fields.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        // The builder already holds the prefix and the name; the version and the closing brace are
        // handed to TextUtil.appendAndBuild to finish the string.
        return TextUtil.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
