/*
 * Holds the three non-null strings of an anonymous login result with value equality; the
 * no-argument constructor gives three empty strings.
 */
package com.brisavio.core.rte.account;

import kotlin.jvm.internal.Intrinsics;

public final class AnonymousLoginResponse {
   public final String mpxToken;
   public final String zones;
   public final String geoTagsZones;

   public AnonymousLoginResponse() {
      this("", "", "");
   }

   public AnonymousLoginResponse(String mpxToken, String zones, String geoTagsZones) {
      super();
      // Each check can throw before any field is assigned.
      Intrinsics.checkNotNullParameter(mpxToken, "mpxToken");
      Intrinsics.checkNotNullParameter(zones, "zones");
      Intrinsics.checkNotNullParameter(geoTagsZones, "geoTagsZones");
      this.mpxToken = mpxToken;
      this.zones = zones;
      this.geoTagsZones = geoTagsZones;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnonymousLoginResponse)) {
         return false;
      } else {
         AnonymousLoginResponse response = (AnonymousLoginResponse)other;
         // Compares mpxToken, then zones, then geoTagsZones, and stops at the first difference.
         if (!Intrinsics.areEqual(this.mpxToken, response.mpxToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zones, response.zones)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.geoTagsZones, response.geoTagsZones);
         }
      }
   }

   public int hashCode() {
      // mpxToken "a", zones "b" and geoTagsZones "c" give (97 * 31 + 98) * 31 + 99 = 96354.
      return (this.mpxToken.hashCode() * 31 + this.zones.hashCode()) * 31 + this.geoTagsZones.hashCode();
   }

   public String toString() {
      // The text includes mpxToken in full.
      return "AnonymousLoginResponse(mpxToken=" + this.mpxToken + ", zones=" + this.zones + ", geoTagsZones=" + this.geoTagsZones + ")";
   }
}
