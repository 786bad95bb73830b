package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the redux actions of the RTE config flow. It has no members of its own.
 */
public final class RteConfigActions {

    /**
     * Action with no payload, identified only by the fixed name and actionType passed to Action.
     */
    public static final class GetSectionsHandled extends Action {
        public static final Companion companion = new Companion(0);
        /**
         * Every instance is built with this same code and the name above, so keep both stable
         * together.
         */
        public static final int actionType = -102252818;

        public GetSectionsHandled() {
            super("RteConfigActions.GetSectionsHandled", actionType);
        }

        /**
         * Companion with a private no-arg constructor. The int constructor exists only to reach it
         * and ignores its argument.
         */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    /**
     * Groups the request actions: Get, Retrieved, Completed and Error.
     */
    public static final class Request {

        /**
         * Completed action of the request flow.
         */
        public static final class Completed extends Action {
            static {
                new Companion(0);
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Completed)) {
                    return false;
                }
                if (!Intrinsics.areEqual(null, null) || !Intrinsics.areEqual(null, null)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Completed(type=null, payload=null)";
            }

            /**
             * The class is final, so this protected constructor can only be called from the same
             * package.
             */
            protected Completed() {
                super(null, 0);
            }
        }

        /**
         * Error action of the request flow.
         */
        public static final class Error extends Action {
            static {
                new Companion(0);
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Error)) {
                    return false;
                }
                if (Intrinsics.areEqual(null, null)) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Error(payload=null)";
            }

            /**
             * The class is final, so this protected constructor can only be called from the same
             * package.
             */
            protected Error() {
                super(null, 0);
            }
        }

        /**
         * Get action of the request flow.
         */
        public static final class Get extends Action {
            static {
                new Companion(0);
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Get)) {
                    return false;
                }
                if (Intrinsics.areEqual(null, null)) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Get(payload=null)";
            }

            /**
             * The class is final, so this protected constructor can only be called from the same
             * package.
             */
            protected Get() {
                super(null, 0);
            }
        }

        /**
         * Retrieved action of the request flow.
         */
        public static final class Retrieved extends Action {
            static {
                new Companion(0);
            }

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Retrieved)) {
                    return false;
                }
                if (!Intrinsics.areEqual(null, null) || !Intrinsics.areEqual(null, null)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Retrieved(type=null, json=null)";
            }

            /**
             * The class is final, so this protected constructor can only be called from the same
             * package.
             */
            protected Retrieved() {
                super(null, 0);
            }
        }
    }
}
