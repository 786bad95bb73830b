/*
 * Defines the redux actions for loading config files, each an Action subclass built with a fixed
 * name string and its own integer type constant. Get carries only the FileType to load, Retrieved
 * pairs a FileType with raw JSON text, Completed pairs a FileType with a decoded IRequestPayload
 * such as Labels, and Error carries a ConfigError. The four Request actions compare by value
 * through Intrinsics.areEqual, where two null fields count as equal, and their hash codes treat
 * null as 0. GetSectionsHandled carries no data and takes its equality from Action.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.mystra.config.ConfigError;
import com.brisavio.core.mystra.config.FileType;
import com.brisavio.core.mystra.config.IRequestPayload;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only a namespace for the nested action classes; it has no members of its own.
 */
public final class RteConfigActions {

    public static final class GetSectionsHandled extends Action {
        /**
         * Created once when the class loads; Companion defines nothing beyond its constructors.
         */
        public static final Companion companion = new Companion(0);
        /**
         * Passed to Action along with the name; every class in this file uses a different
         * constant.
         */
        public static final int actionType = -102252818;

        public GetSectionsHandled() {
            super("RteConfigActions.GetSectionsHandled", actionType);
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * The int argument is ignored; it gives a constructor that delegates to the private
             * no-argument one.
             */
            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class Request {

        /**
         * Nothing ties the payload's own getType() to the type field; the constructor accepts any
         * pair.
         */
        public static final class Completed extends Action {
            public static final int actionType = 1496273622;
            static {
                new Companion(0);
            }
            public final FileType type;
            public final IRequestPayload payload;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            /**
             * Neither argument is checked for null; equals, hashCode and toString all accept null
             * fields.
             */
            public Completed(FileType type, IRequestPayload payload) {
                super("RteConfigActions.Request.Completed", actionType);
                this.type = type;
                this.payload = payload;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Completed)) {
                    return false;
                }
                Completed other = (Completed) obj;
                // Both type and payload must match; for a Labels payload that means equal maps.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.payload, other.payload);
            }

            @Override
            public int hashCode() {
                // A type hash of 5 and a payload hash of 2 give 5 * 31 + 2 = 157, and a null part
                // counts as 0.
                int result = (this.type == null ? 0 : this.type.hashCode());
                result = result * 31 + (this.payload == null ? 0 : this.payload.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "Completed(type=" + this.type + ", payload=" + this.payload + ')';
            }
        }

        public static final class Error extends Action {
            public static final int actionType = 901065747;
            static {
                new Companion(0);
            }
            public final ConfigError payload;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            /**
             * The ConfigError is stored without a null check.
             */
            public Error(ConfigError payload) {
                super("RteConfigActions.Request.Error", actionType);
                this.payload = payload;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error other = (Error) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, other.payload);
            }

            @Override
            public int hashCode() {
                // The hash is just the payload's hash, or 0 when it is null.
                int result = (this.payload == null ? 0 : this.payload.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "Error(payload=" + this.payload + ')';
            }
        }

        public static final class Get extends Action {
            public static final int actionType = 197586977;
            static {
                new Companion(0);
            }
            /**
             * The file type to request; may be null since the constructor does not check it.
             */
            public final FileType payload;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            public Get(FileType payload) {
                super("RteConfigActions.Request.Get", actionType);
                this.payload = payload;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Get)) {
                    return false;
                }
                Get other = (Get) obj;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.payload, other.payload);
            }

            @Override
            public int hashCode() {
                int result = (this.payload == null ? 0 : this.payload.hashCode());
                return result;
            }

            @Override
            public String toString() {
                return "Get(payload=" + this.payload + ')';
            }
        }

        /**
         * Pairs a FileType with a JSON string.
         */
        public static final class Retrieved extends Action {
            public static final int actionType = 1878074419;
            static {
                new Companion(0);
            }
            public final FileType type;
            /**
             * Kept as unparsed text; nothing in this class decodes it.
             */
            public final String json;

            public static final class Companion {
                private Companion() {
                }

                public Companion(int marker) {
                    this();
                }
            }

            public Retrieved(FileType type, String json) {
                super("RteConfigActions.Request.Retrieved", actionType);
                this.type = type;
                this.json = json;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Retrieved)) {
                    return false;
                }
                Retrieved other = (Retrieved) obj;
                // Two Retrieved actions are equal only when both the type and the exact JSON text
                // match.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.json, other.json);
            }

            @Override
            public int hashCode() {
                int result = (this.type == null ? 0 : this.type.hashCode());
                result = result * 31 + (this.json == null ? 0 : this.json.hashCode());
                return result;
            }

            @Override
            public String toString() {
                // The full JSON text is embedded, so the result can be as long as the JSON itself.
                return "Retrieved(type=" + this.type + ", json=" + this.json + ')';
            }
        }
    }
}
