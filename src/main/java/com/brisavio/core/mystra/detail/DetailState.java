/*
 * Holds, in final fields, the details list, the recommendations and their layout, the default
 * playable assets, an error and two router links. DetailState(int) gives the starting value.
 * copy$default lets the reducer swap chosen fields and keep the rest. equals and hashCode cover
 * all seven fields, so two snapshots with equal content are equal.
 */
package com.brisavio.core.mystra.detail;

import com.brisavio.core.mystra.home.StripLayouts;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DetailState {
   /**
    * These are raw Lists: the reducer casts details entries to DetailModel, recommendations
    * entries to RecommendedWrapper and defaultPlayableAssets entries to DefaultPlayableAsset.
    */
   public final List details;
   public final StripLayouts recommendationsLayout;
   public final List recommendations;
   public final List defaultPlayableAssets;
   public final String routerLinkForClipAndExtra;
   public final DetailError detailError;
   public final String routerLinkForClipsOnHomePage;

   /**
    * Delegates to DetailState(int) for the starting state.
    */
   public DetailState() {
      this(0);
   }

   /**
    * Starts with empty lists, the Normal layout, empty router links and DetailError(0). The
    * reducer reuses DetailError(0) and the empty string to reset those fields.
    */
   public DetailState(int i) {
      this(EmptyList.INSTANCE, StripLayouts.Normal, EmptyList.INSTANCE, EmptyList.INSTANCE, "", new DetailError(0), "");
   }

   /**
    * Every argument goes through checkNotNullParameter, which throws on null, so every field of a
    * built state is non-null.
    */
   public DetailState(List details, StripLayouts recommendationsLayout, List recommendations, List defaultPlayableAssets, String routerLinkForClipAndExtra, DetailError detailError, String routerLinkForClipsOnHomePage) {
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(recommendationsLayout, "recommendationsLayout");
      Intrinsics.checkNotNullParameter(recommendations, "recommendations");
      Intrinsics.checkNotNullParameter(defaultPlayableAssets, "defaultPlayableAssets");
      Intrinsics.checkNotNullParameter(routerLinkForClipAndExtra, "routerLinkForClipAndExtra");
      Intrinsics.checkNotNullParameter(detailError, "detailError");
      Intrinsics.checkNotNullParameter(routerLinkForClipsOnHomePage, "routerLinkForClipsOnHomePage");
      this.details = details;
      this.recommendationsLayout = recommendationsLayout;
      this.recommendations = recommendations;
      this.defaultPlayableAssets = defaultPlayableAssets;
      this.routerLinkForClipAndExtra = routerLinkForClipAndExtra;
      this.detailError = detailError;
      this.routerLinkForClipsOnHomePage = routerLinkForClipsOnHomePage;
   }

   // a set bit in mask keeps the state's own value for that field
   public static DetailState copy$default(DetailState state, List details, ArrayList recommendations, String routerLinkForClipAndExtra, DetailError detailError, String routerLinkForClipsOnHomePage, int mask) {
      if ((mask & 1) != 0) {
         details = state.details;
      }

      StripLayouts recommendationsLayout = state.recommendationsLayout;
      List newRecommendations = recommendations;
      if ((mask & 4) != 0) {
         newRecommendations = state.recommendations;
      }

      List defaultPlayableAssets = state.defaultPlayableAssets;
      if ((mask & 16) != 0) {
         routerLinkForClipAndExtra = state.routerLinkForClipAndExtra;
      }

      if ((mask & 32) != 0) {
         detailError = state.detailError;
      }

      if ((mask & 64) != 0) {
         routerLinkForClipsOnHomePage = state.routerLinkForClipsOnHomePage;
      }

      // An argument whose bit is clear must be non-null, or these checks throw. When its bit is
      // set, the argument is ignored and may be null.
      Intrinsics.checkNotNullParameter(details, "details");
      Intrinsics.checkNotNullParameter(recommendationsLayout, "recommendationsLayout");
      Intrinsics.checkNotNullParameter(newRecommendations, "recommendations");
      Intrinsics.checkNotNullParameter(defaultPlayableAssets, "defaultPlayableAssets");
      Intrinsics.checkNotNullParameter(routerLinkForClipAndExtra, "routerLinkForClipAndExtra");
      Intrinsics.checkNotNullParameter(detailError, "detailError");
      Intrinsics.checkNotNullParameter(routerLinkForClipsOnHomePage, "routerLinkForClipsOnHomePage");
      return new DetailState(details, recommendationsLayout, newRecommendations, defaultPlayableAssets, routerLinkForClipAndExtra, detailError, routerLinkForClipsOnHomePage);
   }

   @Override
   public final String toString() {
      return "DetailState(details=" + this.details + ", recommendationsLayout=" + this.recommendationsLayout + ", recommendations=" + this.recommendations + ", defaultPlayableAssets=" + this.defaultPlayableAssets + ", routerLinkForClipAndExtra=" + this.routerLinkForClipAndExtra + ", detailError=" + this.detailError + ", routerLinkForClipsOnHomePage=" + this.routerLinkForClipsOnHomePage + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, which agrees with equals because
      // both use the same seven fields.
      int detailsHash = this.details.hashCode();
      int layoutHash = this.recommendationsLayout.hashCode();
      int recommendationsHash = this.recommendations.hashCode();
      int assetsHash = this.defaultPlayableAssets.hashCode();
      int clipLinkHash = this.routerLinkForClipAndExtra.hashCode();
      int errorHash = this.detailError.hashCode();
      return (((clipLinkHash + (assetsHash + (recommendationsHash + (detailsHash * 31 + layoutHash) * 31) * 31) * 31) * 31 + errorHash) * 31 + this.routerLinkForClipsOnHomePage.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailState)) {
         return false;
      } else {
         DetailState state = (DetailState)other;
         // Lists are compared through their own equals, so a fresh list with the same entries
         // counts as equal.
         if (!Intrinsics.areEqual(this.details, state.details)) {
            return false;
         } else if (this.recommendationsLayout != state.recommendationsLayout) {
            return false;
         } else if (!Intrinsics.areEqual(this.recommendations, state.recommendations)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultPlayableAssets, state.defaultPlayableAssets)) {
            return false;
         } else if (!Intrinsics.areEqual(this.routerLinkForClipAndExtra, state.routerLinkForClipAndExtra)) {
            return false;
         } else if (!Intrinsics.areEqual(this.detailError, state.detailError)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.routerLinkForClipsOnHomePage, state.routerLinkForClipsOnHomePage);
         }
      }
   }
}
