package com.brisavio.core.mystra.utils;

import w7.j_2;

public final class KeyValuePair {
   public String toString() {
      return "KeyValuePair(key=null, value=null)";
   }

   // Always fails with a NullPointerException
   public int hashCode() {
      throw null;
   }

   /**
    * Holds no fields, so any two instances compare equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyValuePair)) {
         return false;
      } else if (!j_2.a(null, null)) {
         return false;
      } else {
         return j_2.a(null, null);
      }
   }
}
