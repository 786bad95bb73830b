/*
 * Defines a base class and the entry kinds nested in it as subclasses, among them switch,
 * clickable, read-only, list, sign-in and language-options entries. Entries built from text take a
 * mask whose set bits swap chosen arguments for defaults, empty strings or no-op callbacks, before
 * the non-null checks. A caller may therefore pass null for any argument whose bit is set. Each
 * nested class creates one Companion in a static initializer when that class is first initialised.
 */
package com.brisavio.core.mystra.account;

import functions.Function0;
import functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public class SettingsEntry {
    public static final class CookieConsentItem extends SettingsEntry {
        static {
            new Companion(0);
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * The int is ignored; this constructor only gives public access to the private one.
             */
            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class SwitchItem extends SettingsEntry {
        static {
            new Companion(0);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public SwitchItem(
                String title,
                String contentTitle,
                String content,
                String action,
                Function1 onSwitch,
                Function1 onSwitchSwift,
                int mask
        ) {
            // The bits are 2 contentTitle, 4 content, 16 action, 512 onSwitch and 1024
            // onSwitchSwift; title has no bit and must always be non-null. For example, mask 1026
            // empties contentTitle and derives onSwitchSwift from the given onSwitch.
            if ((mask & 2) != 0) {
                contentTitle = "";
            }
            if ((mask & 4) != 0) {
                content = "";
            }
            if ((mask & 16) != 0) {
                action = "";
            }
            if ((mask & 512) != 0) {
                onSwitch = value -> Unit.INSTANCE;
            }
            // This runs after the onSwitch default, so with mask 1536 the derived onSwitchSwift
            // forwards to the no-op.
            if ((mask & 1024) != 0) {
                // onSwitch is reassigned above, so it is not effectively final and a lambda cannot
                // capture it; the lambda holds this copy instead.
                Function1 target = onSwitch;
                // Forwards an integer flag to onSwitch as a boolean (1 means on).
                onSwitchSwift = value -> {
                    // Any Number works here: 1 or 1.0 give true, 0 or 2 give false. A non-Number
                    // value throws ClassCastException, and null throws NullPointerException.
                    Boolean bool = ((Number) value).intValue() == 1;
                    target.invoke(bool);
                    return Unit.INSTANCE;
                };
            }
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(onSwitch, "onSwitch");
            Intrinsics.checkNotNullParameter(onSwitchSwift, "onSwitchSwift");
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class SignInItem extends SettingsEntry {
        public final Map screensetParams;

        static {
            new Companion(0);
        }

        public SignInItem(Map screensetParams, String screenset) {
            // Both arguments must be non-null, though only screensetParams is stored in a field.
            Intrinsics.checkNotNullParameter(screenset, "screenset");
            Intrinsics.checkNotNullParameter(screensetParams, "screensetParams");
            this.screensetParams = screensetParams;
        }

        public static final class Companion {

            private Companion() {
            }

            public Companion(int marker) {
                this();
            }

        }
    }

    public static final class Footer extends SettingsEntry {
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
    }


    public static final class Header extends SettingsEntry {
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
    }

    public static final class LanguageOptionsItem extends SettingsEntry {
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

        public final List options;


        /**
         * Unlike the entries that take a mask, this one does no null check, so a null list is
         * stored as is; ListItem behaves the same way.
         */
        public LanguageOptionsItem(List options) {
            this.options = options;
        }
    }

    public static final class ListItem extends SettingsEntry {
        public final List items;

        static {
            new Companion(0);
        }

        public ListItem(List items) {
            this.items = items;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class ClickableItem extends SettingsEntry {
        static {
            new Companion(0);
        }

        // Each set bit of mask replaces the matching argument with its default.
        public ClickableItem(String title, String contentTitle, String content, String action, Function0 onClick, int mask) {
            // The bits here are 2 contentTitle, 4 content, 8 action and 64 onClick, so action uses
            // bit 8 rather than SwitchItem's 16. Mask 78 turns all four into empty strings and a
            // no-op.
            if ((mask & 2) != 0) {
                contentTitle = "";
            }
            if ((mask & 4) != 0) {
                content = "";
            }
            if ((mask & 8) != 0) {
                action = "";
            }
            if ((mask & 64) != 0) {
                onClick = () -> Unit.INSTANCE;
            }
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(action, "action");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int marker) {
                this();
            }
        }
    }

    public static final class ReadonlyItem extends SettingsEntry {
        static {
            new Companion(0);
        }

        // Bit 2 of mask replaces content with an empty string.
        public ReadonlyItem(int mask, String title, String content) {
            // AccountState passes mask 12, and 12 & 2 is 0, so its content stays as passed; masks
            // such as 2 or 14 would reset it.
            if ((mask & 2) != 0) {
                content = "";
            }
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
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
