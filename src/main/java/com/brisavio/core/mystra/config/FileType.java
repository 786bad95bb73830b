/*
 * Equality and hash depend on id alone, so file types can serve as map keys and match across
 * separate instances.
 */
package com.brisavio.core.mystra.config;

/**
 * A kind of file the config tales request. Each kind carries its own id; two file types with the
 * same id are equal, so a fresh instance matches the one a request was made with.
 */
public abstract class FileType {
    public final int id;

    public FileType(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        // The test is instanceof FileType rather than getClass(), so two different subclasses with
        // the same id also compare equal.
        return this == other || (other instanceof FileType && this.id == ((FileType) other).id);
    }

    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + this.id + ')';
    }
}
