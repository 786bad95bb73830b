/*
 * Holds the account state as six non-null strings and produces changed copies through the static
 * copy method instead of mutating fields. Both short constructors give a state whose six fields
 * are all empty strings. equals, hashCode and toString cover all six fields in declaration order.
 */
package com.brisavio.core.rte.account;

import kotlin.jvm.internal.Intrinsics;

public final class RteAccountState {
   public final String zones;
   public final String geoTagsZones;
   public final String urlBookmarksLogged;
   public final String urlFavouritesLogged;
   public final String urlPreviuosSearchLogged;
   public final String gigyaToken;

   public RteAccountState() {
      this("", "", "", "", "", "");
   }

   /**
    * marker is ignored, and the result equals what the no-argument constructor gives.
    */
   public RteAccountState(int marker) {
      this("", "", "", "", "", "");
   }

   public RteAccountState(String zones, String geoTagsZones, String urlBookmarksLogged, String urlFavouritesLogged, String urlPreviuosSearchLogged, String gigyaToken) {
      super();
      // Every argument is checked before any is assigned, so a null throws before any field is
      // stored.
      Intrinsics.checkNotNullParameter(zones, "zones");
      Intrinsics.checkNotNullParameter(geoTagsZones, "geoTagsZones");
      Intrinsics.checkNotNullParameter(urlBookmarksLogged, "urlBookmarksLogged");
      Intrinsics.checkNotNullParameter(urlFavouritesLogged, "urlFavouritesLogged");
      Intrinsics.checkNotNullParameter(urlPreviuosSearchLogged, "urlPreviuosSearchLogged");
      Intrinsics.checkNotNullParameter(gigyaToken, "gigyaToken");
      this.zones = zones;
      this.geoTagsZones = geoTagsZones;
      this.urlBookmarksLogged = urlBookmarksLogged;
      this.urlFavouritesLogged = urlFavouritesLogged;
      this.urlPreviuosSearchLogged = urlPreviuosSearchLogged;
      this.gigyaToken = gigyaToken;
   }

   // Each set bit of mask keeps the value of state instead of the given argument
   public static RteAccountState copy(RteAccountState state, String zones, String geoTagsZones, String urlBookmarksLogged, String urlFavouritesLogged, String urlPreviuosSearchLogged, String gigyaToken, int mask) {
      if ((mask & 1) != 0) {
         zones = state.zones;
      }
      if ((mask & 2) != 0) {
         geoTagsZones = state.geoTagsZones;
      }
      if ((mask & 4) != 0) {
         urlBookmarksLogged = state.urlBookmarksLogged;
      }
      if ((mask & 8) != 0) {
         urlFavouritesLogged = state.urlFavouritesLogged;
      }
      if ((mask & 16) != 0) {
         urlPreviuosSearchLogged = state.urlPreviuosSearchLogged;
      }
      if ((mask & 32) != 0) {
         gigyaToken = state.gigyaToken;
      }
      // The checks follow the substitutions, so they test the final values and not the raw
      // arguments.
      Intrinsics.checkNotNullParameter(zones, "zones");
      Intrinsics.checkNotNullParameter(geoTagsZones, "geoTagsZones");
      Intrinsics.checkNotNullParameter(urlBookmarksLogged, "urlBookmarksLogged");
      Intrinsics.checkNotNullParameter(urlFavouritesLogged, "urlFavouritesLogged");
      Intrinsics.checkNotNullParameter(urlPreviuosSearchLogged, "urlPreviuosSearchLogged");
      Intrinsics.checkNotNullParameter(gigyaToken, "gigyaToken");
      // Always builds a new instance, even when every bit is set, so the result equals state but
      // is never the same object.
      return new RteAccountState(zones, geoTagsZones, urlBookmarksLogged, urlFavouritesLogged, urlPreviuosSearchLogged, gigyaToken);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RteAccountState)) {
         return false;
      } else {
         RteAccountState state = (RteAccountState)other;
         // Stops at the first field that differs, in declaration order.
         if (!Intrinsics.areEqual(this.zones, state.zones)) {
            return false;
         } else if (!Intrinsics.areEqual(this.geoTagsZones, state.geoTagsZones)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urlBookmarksLogged, state.urlBookmarksLogged)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urlFavouritesLogged, state.urlFavouritesLogged)) {
            return false;
         } else if (!Intrinsics.areEqual(this.urlPreviuosSearchLogged, state.urlPreviuosSearchLogged)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.gigyaToken, state.gigyaToken);
         }
      }
   }

   public int hashCode() {
      // Folds the six hashes with multiplier 31 over the same fields that equals compares.
      return ((((this.zones.hashCode() * 31 + this.geoTagsZones.hashCode()) * 31 + this.urlBookmarksLogged.hashCode()) * 31 + this.urlFavouritesLogged.hashCode()) * 31 + this.urlPreviuosSearchLogged.hashCode()) * 31 + this.gigyaToken.hashCode();
   }

   public String toString() {
      // The text includes gigyaToken in full.
      return "RteAccountState(zones=" + this.zones + ", geoTagsZones=" + this.geoTagsZones + ", urlBookmarksLogged=" + this.urlBookmarksLogged + ", urlFavouritesLogged=" + this.urlFavouritesLogged + ", urlPreviuosSearchLogged=" + this.urlPreviuosSearchLogged + ", gigyaToken=" + this.gigyaToken + ")";
   }
}
