/*
 * Defines the account actions as nested subclasses of Action. Each passes a fixed name string and
 * its own static int actionType to the Action constructor, and the fourteen actionType values are
 * pairwise distinct. Actions that carry strings check them for null after super returns, and build
 * equals, hashCode and toString from those strings alone. Actions without a payload override none
 * of these methods. Every nested type has a Companion whose int constructor ignores its argument;
 * all of them except Error keep one in a static field.
 */
package com.brisavio.core.rte.account;

import com.brisavio.core.mystra.redux.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields or methods of its own and only groups the nested action types.
 */
public final class RteAccountActions {
   /**
    * Carries no payload and does not override equals or hashCode, so equality is whatever Action
    * provides.
    */
   public static final class AnonymousLogin extends Action {
      /**
       * Created once during class initialization and holds no state.
       */
      public static final AnonymousLogin.Companion companion = new AnonymousLogin.Companion(0);
      public static final int actionType;

      static {
         // Set in the static block, which runs before any constructor reads the value, so super
         // always receives the final number.
         actionType = -1212340425;
      }

      public AnonymousLogin() {
         // Every instance passes the same two values to Action.
         super("RteAccountActions.AnonymousLogin", actionType);
      }

      /**
       * The int constructor ignores its argument and delegates to the private one.
       */
      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Its only payload is signedAuthToken; equality and hashing use that token alone.
    */
   public static final class AutologinRequest extends Action {
      public static final AutologinRequest.Companion companion = new AutologinRequest.Companion(0);
      public static final int actionType;
      public final String signedAuthToken;

      static {
         actionType = -542330992;
      }

      public AutologinRequest(String signedAuthToken) {
         super("RteAccountActions.AutologinRequest", actionType);
         // Runs after super, so Action's constructor has already run when a null token throws.
         Intrinsics.checkNotNullParameter(signedAuthToken, "signedAuthToken");
         this.signedAuthToken = signedAuthToken;
      }

      /**
       * Two instances holding equal tokens are equal, even when they are separate objects.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AutologinRequest)) {
            return false;
         } else {
            AutologinRequest request = (AutologinRequest)other;
            if (!Intrinsics.areEqual(this.signedAuthToken, request.signedAuthToken)) {
               return false;
            } else {
               return true;
            }
         }
      }

      /**
       * Uses the token's own hash, which keeps it consistent with equals.
       */
      public int hashCode() {
         return this.signedAuthToken.hashCode();
      }

      public String toString() {
         // The text includes the token in full.
         return "AutologinRequest(signedAuthToken=" + this.signedAuthToken + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Its only payload is a json string, compared and hashed the same way as AutologinRequest's
    * token.
    */
   public static final class AutologinResponse extends Action {
      public static final AutologinResponse.Companion companion = new AutologinResponse.Companion(0);
      public static final int actionType;
      public final String json;

      static {
         actionType = 420542304;
      }

      public AutologinResponse(String json) {
         super("RteAccountActions.AutologinResponse", actionType);
         Intrinsics.checkNotNullParameter(json, "json");
         // The string is stored as given, and nothing in this class parses it.
         this.json = json;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AutologinResponse)) {
            return false;
         } else {
            AutologinResponse response = (AutologinResponse)other;
            if (!Intrinsics.areEqual(this.json, response.json)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.json.hashCode();
      }

      public String toString() {
         return "AutologinResponse(json=" + this.json + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Carries a message string and, unlike the other actions, keeps no static companion field.
    */
   public static final class Error extends Action {
      public static final int actionType;
      public final String message;

      static {
         // The Companion created here is discarded at once, so nothing holds a reference to it.
         new Companion(0);
         actionType = 1231401837;
      }

      public Error(String message) {
         super("RteAccountActions.Error", actionType);
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Error)) {
            return false;
         } else {
            Error error = (Error)other;
            if (!Intrinsics.areEqual(this.message, error.message)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.message.hashCode();
      }

      public String toString() {
         // The printed name lacks the RteAccountActions prefix that the string passed to super
         // has.
         return "Error(message=" + this.message + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Like AnonymousLogin, carries no payload and overrides no equality methods.
    */
   public static final class GetPinSettedInfo extends Action {
      public static final GetPinSettedInfo.Companion companion = new GetPinSettedInfo.Companion(0);
      public static final int actionType;

      static {
         actionType = 197859833;
      }

      public GetPinSettedInfo() {
         super("RteAccountActions.GetPinSettedInfo", actionType);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Has no payload; instances are told apart from other actions only by their class, name string
    * and actionType.
    */
   public static final class RequestAssociationCodeError extends Action {
      public static final RequestAssociationCodeError.Companion companion = new RequestAssociationCodeError.Companion(0);
      public static final int actionType;

      static {
         actionType = -1851998022;
      }

      public RequestAssociationCodeError() {
         super("RteAccountActions.RequestAssociationCode", actionType);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Has no payload and relies on Action for equality.
    */
   public static final class RetrieveCountryCode extends Action {
      public static final RetrieveCountryCode.Companion companion = new RetrieveCountryCode.Companion(0);
      public static final int actionType;

      static {
         actionType = -945392083;
      }

      public RetrieveCountryCode() {
         super("RteAccountActions.CountryRetrieved", actionType);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Has no payload, so the constructor takes no arguments to check.
    */
   public static final class RetrieveFavourites extends Action {
      public static final RetrieveFavourites.Companion companion = new RetrieveFavourites.Companion(0);
      public static final int actionType;

      static {
         actionType = -496713471;
      }

      public RetrieveFavourites() {
         super("RteAccountActions.RetrieveFavourites", actionType);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Has no payload and overrides neither equals nor hashCode.
    */
   public static final class RetrieveSettingsAnonymous extends Action {
      public static final RetrieveSettingsAnonymous.Companion companion = new RetrieveSettingsAnonymous.Companion(0);
      public static final int actionType;

      static {
         actionType = 1253641107;
      }

      public RetrieveSettingsAnonymous() {
         super("RteAccountActions.RetrieveSettingsAnonymous", actionType);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Its only payload is token, which toString prints in full.
    */
   public static final class SaveGigyaToken extends Action {
      public static final SaveGigyaToken.Companion companion = new SaveGigyaToken.Companion(0);
      public static final int actionType;
      public final String token;

      static {
         actionType = -446792188;
      }

      public SaveGigyaToken(String token) {
         super("RteAccountActions.SaveGigyaToken", actionType);
         Intrinsics.checkNotNullParameter(token, "token");
         this.token = token;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SaveGigyaToken)) {
            return false;
         } else {
            SaveGigyaToken saveToken = (SaveGigyaToken)other;
            if (!Intrinsics.areEqual(this.token, saveToken.token)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.token.hashCode();
      }

      public String toString() {
         return "SaveGigyaToken(token=" + this.token + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Carries one url. The three SetUrl…Logged actions share this shape and differ only in class,
    * name string, actionType and toString prefix.
    */
   public static final class SetUrlBookmarksLogged extends Action {
      public static final SetUrlBookmarksLogged.Companion companion = new SetUrlBookmarksLogged.Companion(0);
      public static final int actionType;
      public final String url;

      static {
         actionType = 656839639;
      }

      public SetUrlBookmarksLogged(String url) {
         super("RteAccountActions.SetUrlBookmarksLogged", actionType);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      /**
       * The instanceof test names this final class, so a SetUrlFavouritesLogged holding the same
       * url is never equal to it.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetUrlBookmarksLogged)) {
            return false;
         } else {
            SetUrlBookmarksLogged logged = (SetUrlBookmarksLogged)other;
            if (!Intrinsics.areEqual(this.url, logged.url)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.url.hashCode();
      }

      public String toString() {
         return "SetUrlBookmarksLogged(url=" + this.url + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Same shape as SetUrlBookmarksLogged; its url is checked for null after super.
    */
   public static final class SetUrlFavouritesLogged extends Action {
      public static final SetUrlFavouritesLogged.Companion companion = new SetUrlFavouritesLogged.Companion(0);
      public static final int actionType;
      public final String url;

      static {
         actionType = 656006164;
      }

      public SetUrlFavouritesLogged(String url) {
         super("RteAccountActions.SetUrlFavouritesLogged", actionType);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetUrlFavouritesLogged)) {
            return false;
         } else {
            SetUrlFavouritesLogged logged = (SetUrlFavouritesLogged)other;
            if (!Intrinsics.areEqual(this.url, logged.url)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.url.hashCode();
      }

      public String toString() {
         return "SetUrlFavouritesLogged(url=" + this.url + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Same shape as the other SetUrl actions, with equality on url alone.
    */
   public static final class SetUrlPreviuosSearchLogged extends Action {
      public static final SetUrlPreviuosSearchLogged.Companion companion = new SetUrlPreviuosSearchLogged.Companion(0);
      public static final int actionType;
      public final String url;

      static {
         actionType = 1178671797;
      }

      public SetUrlPreviuosSearchLogged(String url) {
         super("RteAccountActions.SetUrlPreviuosSearchLogged", actionType);
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetUrlPreviuosSearchLogged)) {
            return false;
         } else {
            SetUrlPreviuosSearchLogged logged = (SetUrlPreviuosSearchLogged)other;
            if (!Intrinsics.areEqual(this.url, logged.url)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.url.hashCode();
      }

      public String toString() {
         return "SetUrlPreviuosSearchLogged(url=" + this.url + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }

   /**
    * Carries two strings that must both be non-null, and equality needs both to match.
    */
   public static final class SetZones extends Action {
      public static final SetZones.Companion companion = new SetZones.Companion(0);
      public static final int actionType;
      public final String zones;
      public final String geoTagsZones;

      static {
         actionType = 1391229824;
      }

      public SetZones(String zones, String geoTagsZones) {
         super("RteAccountActions.SetZones", actionType);
         Intrinsics.checkNotNullParameter(zones, "zones");
         Intrinsics.checkNotNullParameter(geoTagsZones, "geoTagsZones");
         this.zones = zones;
         this.geoTagsZones = geoTagsZones;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SetZones)) {
            return false;
         } else {
            SetZones setZones = (SetZones)other;
            if (!Intrinsics.areEqual(this.zones, setZones.zones)) {
               return false;
            } else {
               // zones is compared first, and geoTagsZones decides only when the zones are equal.
               return Intrinsics.areEqual(this.geoTagsZones, setZones.geoTagsZones);
            }
         }
      }

      public int hashCode() {
         // zones "a" and geoTagsZones "b" give 97 * 31 + 98 = 3105.
         return this.zones.hashCode() * 31 + this.geoTagsZones.hashCode();
      }

      public String toString() {
         return "SetZones(zones=" + this.zones + ", geoTagsZones=" + this.geoTagsZones + ")";
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(int marker) {
            this();
         }
      }
   }
}
