package com.brisavio.core.mystra.detail;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no fields. Any two instances compare equal, and each one prints the same fixed text.
 */
public final class RecommendedWrapper {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecommendedWrapper)) {
         return false;
      } else {
         ((RecommendedWrapper)other).getClass();
         if (!Intrinsics.areEqual(null, null)) {
            return false;
         } else if (!Intrinsics.areEqual(null, null)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final String toString() {
      return "RecommendedWrapper(id=null, list=null)";
   }
}
