/*
 * Represents a fixed set of eighteen tags, one final nested subclass per tag, each passing a fixed
 * string to the shared typeName field. The base constructor is public and accepts any string.
 * Every nested subclass has only a no-argument constructor, so its typeName is always "UrlTypes."
 * followed by its own simple name. UrlTypes overrides neither equals nor hashCode, so two
 * instances of the same subclass are distinct objects, and comparing kinds must go through
 * instanceof, getClass or typeName.
 */
package com.brisavio.core.rte.home.model;

public class UrlTypes {

    /**
     * This is the only per-instance state of every subtype. It is set once in the constructor and
     * never changed.
     */
    public final String typeName;

    /**
     * Accepts null or any string; only the nested subclasses pin it to a literal.
     */
    public UrlTypes(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Static nested and final: it needs no enclosing UrlTypes instance and cannot be extended
     * further.
     */
    public static final class Selector extends UrlTypes {
        static {
            // Runs once, when the class is first initialized (for example by the first new
            // Selector()), and builds a Companion whose reference is not stored anywhere.
            new Companion(0);
        }

        public static final class Companion {
            /**
             * Private, so code outside Companion must use the int constructor below.
             */
            private Companion() {
            }

            /**
             * The int argument is ignored. It only selects this public overload, which delegates
             * to the private one.
             */
            public Companion(int marker) {
                this();
            }
        }

        public Selector() {
            // Every Selector instance gets this literal, so equal typeName strings identify the
            // same subclass.
            super("UrlTypes.Selector");
        }
    }

    public static final class LiveConfig extends UrlTypes {
        static {
            // Each subclass has its own Companion type and its own static block. Initializing
            // LiveConfig creates a LiveConfig.Companion and leaves the other subclasses
            // uninitialized.
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public LiveConfig() {
            super("UrlTypes.LiveConfig");
        }
    }

    public static final class AdvWebView extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public AdvWebView() {
            super("UrlTypes.AdvWebView");
        }
    }

    public static final class Recommender extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Recommender() {
            super("UrlTypes.Recommender");
        }
    }

    public static final class Share extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Share() {
            super("UrlTypes.Share");
        }
    }

    public static final class UpNext extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public UpNext() {
            super("UrlTypes.UpNext");
        }
    }

    public static final class TrackEvent extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public TrackEvent() {
            super("UrlTypes.TrackEvent");
        }
    }

    public static final class LoginWebView extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public LoginWebView() {
            // This value starts with the Login value, so a startsWith check on "UrlTypes.Login"
            // matches both LoginWebView and Login. Only an exact equals tells them apart.
            super("UrlTypes.LoginWebView");
        }
    }

    public static final class Login extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Login() {
            super("UrlTypes.Login");
        }
    }

    public static final class AnonymousLogin extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public AnonymousLogin() {
            super("UrlTypes.AnonymousLogin");
        }
    }

    public static final class Logout extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Logout() {
            super("UrlTypes.Logout");
        }
    }

    public static final class Autologin extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Autologin() {
            // AutologinGigya's string begins with this one, so a prefix test on it matches both
            // classes.
            super("UrlTypes.Autologin");
        }
    }

    public static final class PinCheck extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public PinCheck() {
            // PinCheckGigya's typeName extends this string with a suffix, following the same
            // pattern as Autologin and AutologinGigya.
            super("UrlTypes.PinCheck");
        }
    }

    public static final class MyAccountGigya extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public MyAccountGigya() {
            // Unlike AutologinGigya and PinCheckGigya, this class has no counterpart among these
            // subclasses without the Gigya suffix.
            super("UrlTypes.MyAccountGigya");
        }
    }

    public static final class AutologinGigya extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public AutologinGigya() {
            super("UrlTypes.AutologinGigya");
        }
    }


    public static final class PinCheckGigya extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public PinCheckGigya() {
            super("UrlTypes.PinCheckGigya");
        }
    }

    public static final class WhoAmI extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public WhoAmI() {
            super("UrlTypes.WhoAmI");
        }
    }

    public static final class Unknown extends UrlTypes {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }

        public Unknown() {
            // A distinct class like the rest, so instanceof Unknown is true only for objects
            // created through this constructor.
            super("UrlTypes.Unknown");
        }
    }

}
