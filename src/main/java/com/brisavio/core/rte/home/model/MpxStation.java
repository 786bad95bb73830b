/*
 * Immutable description of a station: identifiers and text, two primitive flags, a logo pair, a
 * colour code, a display order, an active flag and a key string. None of the fields is
 * null-checked at construction, so equals, hashCode and toString each treat every reference field
 * as possibly null. The no-argument path chains through the int constructor to a default with
 * empty strings, both flags false, a default logo pair, order 0 and active set to true.
 */
package com.brisavio.core.rte.home.model;

import helpers.ModelHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MpxStation {
    public final Boolean active;
    public final String callSign;
    public final String colorCode;
    public final String description;
    public final Integer displayOrder;
    public final String googleSsaiKey;
    public final String guid;
    public final String id;
    public final boolean isSigned;
    public final boolean isVirtual;
    public final MpxStationThumbnails stationLogo;
    public final String title;

    public MpxStation() {
        this(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MpxStation)) {
            return false;
        }
        MpxStation mpxStation = (MpxStation) obj;
        // Uses all twelve fields. isVirtual and isSigned are compared with ==, and the rest go
        // through the null-tolerant areEqual.
        return Intrinsics.areEqual(this.id, mpxStation.id) && Intrinsics.areEqual(this.guid, mpxStation.guid) && Intrinsics.areEqual(this.title, mpxStation.title) && Intrinsics.areEqual(this.description, mpxStation.description) && Intrinsics.areEqual(this.callSign, mpxStation.callSign) && this.isVirtual == mpxStation.isVirtual && this.isSigned == mpxStation.isSigned && Intrinsics.areEqual(this.stationLogo, mpxStation.stationLogo) && Intrinsics.areEqual(this.colorCode, mpxStation.colorCode) && Intrinsics.areEqual(this.displayOrder, mpxStation.displayOrder) && Intrinsics.areEqual(this.active, mpxStation.active) && Intrinsics.areEqual(this.googleSsaiKey, mpxStation.googleSsaiKey);
    }

    public int hashCode() {
        String id = this.id;
        // Each step multiplies the running total by 31 and adds the next field's hash, with null
        // adding 0. Fields enter in the order id, guid, title, description, callSign, isVirtual,
        // isSigned, stationLogo, colorCode, displayOrder, active, googleSsaiKey.
        int withGuid = (((id == null ? 0 : id.hashCode()) + 0) * 31) + (this.guid == null ? 0 : this.guid.hashCode());
        String title = this.title;
        int beforeTitle = withGuid * 31;
        int withTitle = (beforeTitle + (title == null ? 0 : title.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withTitle + (description == null ? 0 : description.hashCode())) * 31;
        String callSign = this.callSign;
        int withCallSign = (withDescription + (callSign == null ? 0 : callSign.hashCode())) * 31;
        boolean isVirtual = this.isVirtual;
        // signedValue starts at 1 and is reset to 0 only when isSigned is false, so isSigned adds
        // 1 for true and 0 for false, the same mapping isVirtual gets.
        int signedValue = 1;
        int virtualValue = isVirtual ? 1 : 0;
        int withVirtual = (withCallSign + virtualValue) * 31;
        boolean isSigned = this.isSigned;
        if (!isSigned) {
            signedValue = isSigned ? 1 : 0;
        }
        int withSigned = (withVirtual + signedValue) * 31;
        MpxStationThumbnails stationLogo = this.stationLogo;
        int withStationLogo = (withSigned + (stationLogo == null ? 0 : stationLogo.hashCode())) * 31;
        String colorCode = this.colorCode;
        int withColorCode = (withStationLogo + (colorCode == null ? 0 : colorCode.hashCode())) * 31;
        Integer displayOrder = this.displayOrder;
        int withDisplayOrder = (withColorCode + (displayOrder == null ? 0 : displayOrder.hashCode())) * 31;
        Boolean active = this.active;
        int withActive = (withDisplayOrder + (active == null ? 0 : active.hashCode())) * 31;
        String googleSsaiKey = this.googleSsaiKey;
        // The last field is added without a final multiply by 31.
        return withActive + (googleSsaiKey != null ? googleSsaiKey.hashCode() : 0);
    }

    public String toString() {
        StringBuilder idPart = new StringBuilder().append("MpxStation(").append("id=").append(this.id).append(", guid=").append(this.guid).append(", title=");
        StringBuilder descriptionPart = idPart.append(this.title).append(", description=").append(this.description).append(", callSign=").append(this.callSign).append(", isVirtual=");
        StringBuilder flagsPart = descriptionPart.append(this.isVirtual).append(", isSigned=").append(this.isSigned).append(", stationLogo=").append(this.stationLogo).append(", colorCode=");
        StringBuilder extrasPart = flagsPart.append(this.colorCode).append(", displayOrder=").append(this.displayOrder).append(", active=").append(this.active).append(", ");
        return ModelHelpers.finish(extrasPart.append("googleSsaiKey="), this.googleSsaiKey, ')');
    }

    public MpxStation(int i) {
        // Builds the default: active is Boolean.TRUE rather than false, displayOrder is 0 rather
        // than null, and stationLogo is a non-null default thumbnail pair.
        this("", "", "", "", "", false, false, new MpxStationThumbnails(0), "", Integer.valueOf(0), Boolean.TRUE, "");
    }

    /**
     * Accepts null for every reference argument; nothing here validates.
     */
    public MpxStation(String id, String guid, String title, String description, String callSign, boolean isVirtual, boolean isSigned, MpxStationThumbnails stationLogo, String colorCode, Integer displayOrder, Boolean active, String googleSsaiKey) {
        this.id = id;
        this.guid = guid;
        this.title = title;
        this.description = description;
        this.callSign = callSign;
        this.isVirtual = isVirtual;
        this.isSigned = isSigned;
        this.stationLogo = stationLogo;
        this.colorCode = colorCode;
        this.displayOrder = displayOrder;
        this.active = active;
        this.googleSsaiKey = googleSsaiKey;
    }
}
