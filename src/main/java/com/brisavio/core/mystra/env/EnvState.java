/*
 * Immutable value holding the list of environments and the selected environment name, with
 * value-based equals, hashCode and toString. A state is never changed in place; copy builds a new
 * instance, taking each field either from its arguments or from the existing state according to a
 * bit mask.
 */
package com.brisavio.core.mystra.env;

import textutil.Strings;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class EnvState {
    /**
     * Never null: the two-argument constructor and copy both check it, and the default state uses
     * an empty list.
     */
    public final List envsList;
    /**
     * May be null, and is null in the default state.
     */
    public final String selectedEnv;

    public EnvState() {
        this(0);
    }

    public EnvState(String selectedEnv, List envsList) {
        Intrinsics.checkNotNullParameter(envsList, "envsList");
        this.envsList = envsList;
        this.selectedEnv = selectedEnv;
    }

    // Bit 1 of mask keeps the current list, bit 2 keeps the current selection.
    public static EnvState copy(EnvState envState, ArrayList envsList, String selectedEnv, int mask) {
        List newEnvsList = envsList;
        // Example: copy(s, null, "Dev", 1) keeps s.envsList and selects "Dev"; with mask 0 and a
        // null list, the check below throws instead.
        if ((mask & 1) != 0) {
            newEnvsList = envState.envsList;
        }
        String newSelectedEnv = (mask & 2) != 0 ? envState.selectedEnv : selectedEnv;
        envState.getClass();
        Intrinsics.checkNotNullParameter(newEnvsList, "envsList");
        return new EnvState(newSelectedEnv, newEnvsList);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EnvState(envsList=");
        sb.append(this.envsList);
        sb.append(", selectedEnv=");
        return Strings.appendStringAndBuild(sb, this.selectedEnv, ')');
    }

    public EnvState(int i) {
        this(null, EmptyList.INSTANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvState)) {
            return false;
        }
        EnvState envState = (EnvState) obj;
        if (!Intrinsics.areEqual(this.envsList, envState.envsList)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedEnv, envState.selectedEnv);
    }

    @Override
    public final int hashCode() {
        // Example: the default state has an empty list, which hashes to 1, and a null selection,
        // giving 1 * 31 + 0 = 31.
        int result = this.envsList.hashCode() * 31;
        String selectedEnv = this.selectedEnv;
        return result + (selectedEnv == null ? 0 : selectedEnv.hashCode());
    }
}
