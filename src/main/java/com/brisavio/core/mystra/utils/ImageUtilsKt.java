/*
 * Turns an image url into a sized variant for the backend named by the mutable static imageSource.
 * buildImageUrl is the only public method; it picks one of two private builders or returns the url
 * as given. The SDP builder reads the two static lists, which the static block fills once when the
 * class loads.
 */
package com.brisavio.core.mystra.utils;

import E7.g_2;

import java.util.Iterator;
import java.util.List;

import k7.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtilsKt {
   public static final List<Integer> imageWidths;
   public static final List<String> imagePathPrefixes;
   // Image backend: "SDP" and "RTE" rewrite urls, any other value leaves them unchanged
   public static String imageSource = "";

   static {
      imageWidths = k_2.m0(new Integer[]{200, 300, 342, 400, 500, 780, 1280});
      imagePathPrefixes = k_2.m0(new String[]{"/original/", "/w200/", "/w300/", "/w342/", "/w400/", "/w500/", "/w780/", "/w1280/"});
   }

   public static final String buildImageUrl(int desiredWidth, String image) {
      // image must be non-null; the check throws before imageSource is read.
      Intrinsics.checkNotNullParameter(image, "image");
      return Intrinsics.areEqual(imageSource, "SDP") ? buildSdpImageUrl(image, desiredWidth) : (Intrinsics.areEqual(imageSource, "RTE") ? buildRteImageUrl(image, desiredWidth) : image);
   }

   // Replaces the size segment of the url with the smallest known width not below the desired one
   private static final String buildSdpImageUrl(String image, int desiredWidth) {
      Iterable widths = (Iterable)imageWidths;
      Iterator iterator = widths.iterator();

      Object width;
      // With the widths in the order written, desiredWidth 350 skips 200, 300 and 342 and stops at
      // 400, giving "/w400/". desiredWidth 2000 passes every entry and leaves width null.
      while(true) {
         if (iterator.hasNext()) {
            width = iterator.next();
            if ((Integer)width < desiredWidth) {
               continue;
            }
            break;
         } else {
            width = null;
            break;
         }
      }

      Integer wDesired = (Integer)width;
      String replacement;
      // No listed width was large enough, so the full-size segment is used.
      if (wDesired == null) {
         replacement = "/original/";
      } else {
         replacement = "/w" + wDesired + "/";
      }

      Iterable prefixes = (Iterable)imagePathPrefixes;
      String result = image;

      // Every prefix, "/original/" included, goes to g_2.t0 with the same replacement, and each
      // call takes the previous result.
      for(Iterator prefixIterator = prefixes.iterator(); prefixIterator.hasNext(); ) {
         String prefix = (String)prefixIterator.next();
         result = g_2.t0(result, prefix, replacement);
      }

      return result;
   }

   private static final String buildRteImageUrl(String image, int desiredWidth) {
      // For desiredWidth 500 the third argument is "-500.jpg".
      return g_2.t0(image, ".jpg", "-" + desiredWidth + ".jpg");
   }
}
