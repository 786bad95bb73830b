/*
 * Holds the home state as two lists, sections and allProgramsRange, in final fields, with value
 * equality over both. The no-argument and int constructors start each list from q_2.A.
 * copy$default builds a new state and takes each list either from its arguments or from an
 * existing state, depending on a bitmask.
 */
package com.brisavio.core.rte.home;

import java.util.ArrayList;
import java.util.List;

import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class RteHomeState {

    /**
     * Both lists are raw Lists, so their element types are not checked here.
     */
    public final List sections;
    public final List allProgramsRange;

    public RteHomeState(){
        this(q_2.A,q_2.A);
    }

    // The int argument is ignored; both lists start empty.
    public RteHomeState(int marker){
        this();
    }

    /**
     * A null list makes checkNotNullParameter throw, so no instance ever holds a null field.
     */
    public RteHomeState(List sections, List allProgramsRange){
        Intrinsics.checkNotNullParameter(sections,"sections");
        Intrinsics.checkNotNullParameter(allProgramsRange,"allProgramsRange");
        this.sections=sections;
        this.allProgramsRange=allProgramsRange;
    }

    @Override
    public String toString() {
        return "RteHomeState(sections=" + this.sections + ", allProgramsRange=" + this.allProgramsRange + ')';
    }

    @Override
    public int hashCode() {
        int result = this.sections.hashCode();
        result = result * 31 + this.allProgramsRange.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof RteHomeState))
            return false;
        RteHomeState that = (RteHomeState) other;
        if (!Intrinsics.areEqual(this.sections, that.sections))
            return false;
        return Intrinsics.areEqual(this.allProgramsRange, that.allProgramsRange);
    }

    // Bit 1 of the mask keeps the current sections, bit 2 the current ranges.
    public static RteHomeState copy$default(RteHomeState state, ArrayList sections, List allProgramsRange, int mask) {
        List newSections = sections;
        // For example, mask 1 keeps state.sections and uses the given ranges, mask 3 ignores both
        // arguments, and mask 0 uses both arguments.
        if ((mask & 1) != 0) {
            newSections = state.sections;
        }

        if ((mask & 2) != 0) {
            allProgramsRange = state.allProgramsRange;
        }

        // The checks run after the lists are chosen, so a null argument passes when its mask bit
        // replaces it.
        Intrinsics.checkNotNullParameter(newSections, "sections");
        Intrinsics.checkNotNullParameter(allProgramsRange, "allProgramsRange");
        return new RteHomeState(newSections, allProgramsRange);
    }
}
