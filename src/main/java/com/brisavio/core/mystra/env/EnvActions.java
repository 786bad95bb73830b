/*
 * Declares the three Action subclasses that drive environment state: Init with no payload,
 * SetEnvList carrying a list of environments, and SetEnvironment carrying one selected name. Each
 * passes a fixed name string and a fixed int type id to the Action base constructor, and exposes
 * that id as a public constant alongside an empty Companion instance.
 */
package com.brisavio.core.mystra.env;

import textutil.Strings;

import com.brisavio.core.mystra.redux.Action;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EnvActions {

    public static final class Init extends Action {
        /**
         * The int handed to Companion is ignored; that constructor only delegates to the private
         * no-argument one.
         */
        public static final Companion companion = new Companion(0);
        public static final int actionTypeId = -869107474;

        public Init() {
            super("EnvActions.Init", actionTypeId);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class SetEnvList extends Action {

        public static final Companion companion = new Companion(0);
        public static final int actionTypeId = 1337601479;
        /**
         * Holds the very list passed to the constructor, not a copy, so later changes to that
         * ArrayList show through this action.
         */
        public final List envsList;

        /**
         * Expects a non-null list: hashCode dereferences envsList directly, whereas equals uses a
         * null-tolerant comparison.
         */
        public SetEnvList(ArrayList list) {
            super("EnvActions.SetEnvList", actionTypeId);
            this.envsList = list;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        @Override
        public final String toString() {
            return Strings.appendObjectAndBuild(new StringBuilder("SetEnvList(envsList="), this.envsList, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetEnvList)) {
                return false;
            }
            SetEnvList setEnvList = (SetEnvList) obj;
            // Equality depends only on the lists, so two actions built from equal lists compare
            // equal even if they are distinct objects.
            return Intrinsics.areEqual(this.envsList, setEnvList.envsList);
        }

        @Override
        public final int hashCode() {
            return this.envsList.hashCode();
        }
    }

    public static final class SetEnvironment extends Action {

        public static final Companion companion = new Companion(0);
        public static final int actionTypeId = 24461999;
        public final String selectedEnv;

        public SetEnvironment(String selectedEnv) {
            super("EnvActions.SetEnvironment", actionTypeId);
            // The name is stored without a null check, so null is accepted.
            this.selectedEnv = selectedEnv;
        }

        /**
         * Selects "Prod Standard".
         */
        public SetEnvironment() {
            this("Prod Standard");
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }
}
