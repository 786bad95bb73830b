package com.brisavio.core.rte.home.model;

/**
 * Each nested subclass fixes one feedName/feedCode pair through the public constructor at the
 * bottom. The class itself is neither abstract nor final, so other pairs can also be built
 * directly.
 */
public class MpxFeedTypes {

    /**
     * This is copied from the subclass's typeCode constant. The codes shown are all different, so
     * this value alone tells the nested types apart. MpxFeedTypes does not override equals or
     * hashCode, so two separate instances of the same subclass are not equal; compare feedCode or
     * use instanceof instead.
     */
    public final int feedCode;

    /**
     * For the nested types this is "MpxFeedTypes." followed by a label. The label does not always
     * match the class name character for character (see AllOrderedStations and Subcategory), so
     * code matching on names must use these strings, not class names.
     */
    public final String feedName;

    /**
     * Every nested type follows this pattern: a public typeCode constant, a no-argument
     * constructor that passes the name and that constant up, and a Companion with no members. A
     * new type needs a typeCode that no other subclass uses, or feedCode stops telling types
     * apart.
     */
    public static final class AllOrderedStations extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 2048199283;

        /** Instantiates a new all ordered stations. */
        public AllOrderedStations() {
            // Here the label starts with a lowercase letter, unlike every other feed name.
            super("MpxFeedTypes.allOrderedStations", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            /**
             * Companion has no fields or methods. Outside this class it can only be built through
             * the int overload.
             */
            private Companion() {
            }

            /**
             * The argument only selects this overload and is never read.
             */
            public Companion(int i) {
                this();
            }
        }
    }

    public static final class AllStation extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1822738053;

        /** Instantiates a new all station. */
        public AllStation() {
            super("MpxFeedTypes.AllStation", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class AllStationSchedule
            extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1546945842;

        /** Instantiates a new all station schedule. */
        public AllStationSchedule() {
            super("MpxFeedTypes.AllStationSchedule", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowseAZ extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1534501013;

        /** Instantiates a new browse az. */
        public BrowseAZ() {
            super("MpxFeedTypes.BrowseAZ", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowseBoxSets extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -74525526;

        /** Instantiates a new browse box sets. */
        public BrowseBoxSets() {
            super("MpxFeedTypes.BrowseBoxSets", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowseCollections extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -481661309;

        /** Instantiates a new browse collections. */
        public BrowseCollections() {
            super("MpxFeedTypes.BrowseCollections", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowseLatest extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1945900583;

        /** Instantiates a new browse latest. */
        public BrowseLatest() {
            super("MpxFeedTypes.BrowseLatest", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowseOriginals extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 455236912;

        /** Instantiates a new browse originals. */
        public BrowseOriginals() {
            super("MpxFeedTypes.BrowseOriginals", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class BrowsePopular extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -540745017;

        /** Instantiates a new browse popular. */
        public BrowsePopular() {
            super("MpxFeedTypes.BrowsePopular", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Categories extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -20166844;

        /** Instantiates a new categories. */
        public Categories() {
            super("MpxFeedTypes.Categories", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class EventsListing extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -948354813;

        /** Instantiates a new events listing. */
        public EventsListing() {
            super("MpxFeedTypes.EventsListing", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class GenericByTag extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1393177428;

        /** Instantiates a new generic by tag. */
        public GenericByTag() {
            super("MpxFeedTypes.GenericByTag", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Highlights extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -959378585;

        /** Instantiates a new highlights. */
        public Highlights() {
            super("MpxFeedTypes.Highlights", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class HighlightsKids extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1759334796;

        /** Instantiates a new highlights kids. */
        public HighlightsKids() {
            super("MpxFeedTypes.HighlightsKids", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class HighlightsWW extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1455151239;

        /** Instantiates a new highlights ww. */
        public HighlightsWW() {
            super("MpxFeedTypes.HighlightsWW", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    /** The Class None. */
    public static final class None extends MpxFeedTypes {

        /** The companion. */
        public static final Companion companion = new Companion(0);

        /** The Constant typeCode. */
        public static final int typeCode = 1966780000;

        /** Instantiates a new none. */
        public None() {
            // None is the only type that creates its Companion, as a static field set when the
            // class is initialised. No other Companion is instantiated in this file.
            super("MpxFeedTypes.None", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Program extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -2033848740;

        /** Instantiates a new program. */
        public Program() {
            super("MpxFeedTypes.Program", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class ProgramLight extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1357058022;

        /** Instantiates a new program light. */
        public ProgramLight() {
            super("MpxFeedTypes.ProgramLight", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class ProgramLightNoKids extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -1402678136;

        /** Instantiates a new program light no kids. */
        public ProgramLightNoKids() {
            super("MpxFeedTypes.ProgramLightNoKids", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Search extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 423508688;

        /** Instantiates a new search. */
        public Search() {
            super("MpxFeedTypes.Search", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class SearchFuzzy extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1570209050;

        /** Instantiates a new search fuzzy. */
        public SearchFuzzy() {
            super("MpxFeedTypes.SearchFuzzy", typeCode);
        }
        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class SearchLanding extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1883098407;

        /** Instantiates a new search landing. */
        public SearchLanding() {
            super("MpxFeedTypes.SearchLanding", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class SearchSuggestions
            extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -598801921;

        /** Instantiates a new search suggestions. */
        public SearchSuggestions() {
            super("MpxFeedTypes.SearchSuggestions", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class SearchTopResults extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1996205009;

        /** Instantiates a new search top results. */
        public SearchTopResults() {
            super("MpxFeedTypes.SearchTopResults", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Serie extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 844961620;

        /** Instantiates a new serie. */
        public Serie() {
            super("MpxFeedTypes.Serie", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Subcategory extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -797457610;

        /** Instantiates a new subcategory. */
        public Subcategory() {
            // The label is "SubCategory" with a capital C although the class is Subcategory. Code
            // matching on feedName must use this spelling.
            super("MpxFeedTypes.SubCategory", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class Unknown extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -2009301982;

        /** Instantiates a new unknown. */
        public Unknown() {
            super("MpxFeedTypes.Unknown", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class UserList extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 2109562417;

        /** Instantiates a new user list. */
        public UserList() {
            super("MpxFeedTypes.UserList", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class UserListRead extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = -2034783385;

        /** Instantiates a new user list read. */
        public UserListRead() {
            super("MpxFeedTypes.UserListRead", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class UserListWrite extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 1351237678;

        /** Instantiates a new user list write. */
        public UserListWrite() {
            super("MpxFeedTypes.UserListWrite", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    public static final class WatchLive extends MpxFeedTypes {

        /** The Constant typeCode. */
        public static final int typeCode = 369370163;

        /** Instantiates a new watch live. */
        public WatchLive() {
            super("MpxFeedTypes.WatchLive", typeCode);
        }

        /** The Class Companion. */
        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }
    }

    /**
     * Instantiates a new mpx feed types.
     *
     * @param feedName
     *            the feed name
     * @param feedCode
     *            the feed code
     */
    public MpxFeedTypes(String feedName, int feedCode) {
        // Neither argument is checked, so a direct caller can pass a null feedName. The nested
        // types always pass a non-null literal.
        this.feedName = feedName;
        this.feedCode = feedCode;
    }
}
