/*
 * Carries a playback failure's codes, engine and source alongside the usual message and cause. A
 * mutable Builder collects the values through getter and setter pairs, and build passes the
 * builder to the protected constructor. The constructor reads each value once, so the exception's
 * fields stay fixed even if the builder is changed or reused later. Any of the six values may be
 * null.
 */
package com.drabelix.player.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A playback failure as the player reports it: a player error code such as "F00", the message,
 * the code of the engine that failed and the source that was playing. Written in Java so that the
 * builder takes both setX calls and property assignments (see PlayerExceptionKt for the builder
 * function).
 */
public class PlayerException extends Exception {
    @Nullable
    private final String code;
    @Nullable
    private final String nativeCode;
    @Nullable
    private final String engine;
    @Nullable
    private final Source source;

    /**
     * message and cause go to Exception, so getMessage and getCause come from the superclass; the
     * other four values are stored in final fields here.
     */
    protected PlayerException(@NonNull Builder builder) {
        super(builder.message, builder.cause);
        code = builder.code;
        nativeCode = builder.nativeCode;
        engine = builder.engine;
        source = builder.source;
    }

    /** The player error code, such as "F00" (failure) or "D01" (network timeout). */
    @Nullable
    public String getCode() {
        return code;
    }

    /** The error code of the engine, such as ExoPlayer's error code name. */
    @Nullable
    public String getNativeCode() {
        return nativeCode;
    }

    /** The name of the engine that raised the error. */
    @Nullable
    public String getEngine() {
        return engine;
    }

    /** The source that was loaded when the error happened. */
    @Nullable
    public Source getSource() {
        return source;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only code, message and nativeCode, and nulls print as "null", e.g.
        // PlayerException(D01, timed out, nativeCode=null); engine, source and cause are left out.
        return "PlayerException(" + code + ", " + getMessage() + ", nativeCode=" + nativeCode + ")";
    }

    /**
     * Each setter overwrites its value, so the last call before build wins, and one builder can
     * build several exceptions that share its values.
     */
    public static class Builder {
        @Nullable
        private String code;
        @Nullable
        private String message;
        @Nullable
        private String nativeCode;
        @Nullable
        private String engine;
        @Nullable
        private Source source;
        @Nullable
        private Throwable cause;

        @Nullable
        public String getCode() {
            return code;
        }

        public void setCode(@Nullable String code) {
            this.code = code;
        }

        @Nullable
        public String getMessage() {
            return message;
        }

        public void setMessage(@Nullable String message) {
            this.message = message;
        }

        @Nullable
        public String getNativeCode() {
            return nativeCode;
        }

        public void setNativeCode(@Nullable String nativeCode) {
            this.nativeCode = nativeCode;
        }

        @Nullable
        public String getEngine() {
            return engine;
        }

        public void setEngine(@Nullable String engine) {
            this.engine = engine;
        }

        @Nullable
        public Source getSource() {
            return source;
        }

        public void setSource(@Nullable Source source) {
            this.source = source;
        }

        @Nullable
        public Throwable getCause() {
            return cause;
        }

        public void setCause(@Nullable Throwable cause) {
            this.cause = cause;
        }

        @NonNull
        public PlayerException build() {
            // Each call makes a new exception from the builder's current values.
            return new PlayerException(this);
        }
    }
}
