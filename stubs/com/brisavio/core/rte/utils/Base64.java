package com.brisavio.core.rte.utils;

/**
 * Stands for java.util.Base64, whose basic encoder R8 inlined into RequestBuilderKt.withBasicAuth: that code
 * reads the encoder's settings, which the JDK keeps private, so they are given here as
 * {@code java.util.Base64.getEncoder()} has them (RFC 4648 alphabet, padding, no line breaks).
 */
public final class Base64 {
    public static final Encoder encoder = new Encoder(null, -1, true);

    private Base64() {
    }

    /**
     * Unlike the JDK's Encoder, this one has no encode methods and only holds settings.
     */
    public static final class Encoder {
        public static final char[] toBase64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

        public final byte[] newline;
        public final int lineMax;
        public final boolean doPadding;

        Encoder(byte[] newline, int lineMax, boolean doPadding) {
            this.newline = newline;
            this.lineMax = lineMax;
            this.doPadding = doPadding;
        }
    }
}
