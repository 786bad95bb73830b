/*
 * Immutable pair of int settings named videoSessionLength and daysBeforeNewPopup, compared and
 * hashed by value. Unlike the sibling models, the default constructors supply non-zero values,
 * 2400 and 120. Both fields are primitives, so equals and hashCode need no null handling.
 */
package com.brisavio.core.rte.config.model;

public final class PreviewPopupInfo {
    public final int videoSessionLength;
    public final int daysBeforeNewPopup;

    public PreviewPopupInfo() {
        this(0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PreviewPopupInfo(videoSessionLength=");
        sb.append(this.videoSessionLength);
        sb.append(", daysBeforeNewPopup=");
        sb.append(this.daysBeforeNewPopup);
        sb.append(')');
        return sb.toString();
    }

    public PreviewPopupInfo(int ignored) {
        // The int argument is never read; the no-arg constructor therefore yields 2400 and 120,
        // not zeros.
        this(2400, 120);
    }

    public PreviewPopupInfo(int videoSessionLength, int daysBeforeNewPopup) {
        this.videoSessionLength = videoSessionLength;
        this.daysBeforeNewPopup = daysBeforeNewPopup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewPopupInfo)) {
            return false;
        }
        PreviewPopupInfo info = (PreviewPopupInfo) other;
        if (this.videoSessionLength != info.videoSessionLength) {
            return false;
        }
        // Returning the last comparison directly is equivalent to the explicit false/true branches
        // of the other models.
        return this.daysBeforeNewPopup == info.daysBeforeNewPopup;
    }

    @Override
    public final int hashCode() {
        // videoSessionLength*31 + daysBeforeNewPopup; for the defaults that is 2400*31 + 120 =
        // 74400 + 120 = 74520.
        int result = this.videoSessionLength * 31;
        return result + this.daysBeforeNewPopup;
    }
}
