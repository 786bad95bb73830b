/*
 * Holds one upcoming programme as an immutable value; equality, hash and text form all use the
 * three fields, and name and start may be null because the constructor checks nothing.
 */
package com.brisavio.core.mystra.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * A programme that follows the one on air: its name, its start time and whether it can be watched
 * in the user's zones.
 */
public final class NextProgram {
    public final String name;
    public final String start;
    public final boolean available;

    public NextProgram(String name, String start, boolean available) {
        this.name = name;
        this.start = start;
        this.available = available;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextProgram)) {
            return false;
        }
        NextProgram program = (NextProgram) other;
        // Strings use a null-aware comparison, so two programmes with null names can still be
        // equal.
        return Intrinsics.areEqual(this.name, program.name) && Intrinsics.areEqual(this.start, program.start) && this.available == program.available;
    }

    @Override
    public final int hashCode() {
        // Null strings count as 0 and available as 1 or 0; with both strings null and available
        // true the hash is (0*31+0)*31+1 = 1.
        return (((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.start == null ? 0 : this.start.hashCode())) * 31 + (this.available ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NextProgram(name=" + this.name + ", start=" + this.start + ", available=" + this.available + ')';
    }
}
