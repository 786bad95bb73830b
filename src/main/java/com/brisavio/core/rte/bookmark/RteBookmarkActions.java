/*
 * Defines three redux action types for bookmark handling. Each is a final subclass of Action that
 * passes its own name string and fixed TYPE number to the Action constructor, then carries its
 * payload in public final fields. CheckOnAssetExpired carries an item list and both node kinds,
 * CwRetrievedFromStorage carries a response string and both node kinds, and ValidCwRetrieved
 * carries a response string, an item list and a NavigationNode. Each nested Companion has only
 * constructors, and its int argument is ignored.
 */
package com.brisavio.core.rte.bookmark;

import com.brisavio.core.mystra.home.NavigationNode;
import com.brisavio.core.mystra.redux.Action;
import com.brisavio.core.rte.home.model.RteNavigationNode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RteBookmarkActions {

    public static final class CheckOnAssetExpired extends Action {

        public static final Companion INSTANCE = new Companion(0);

        /**
         * Assigned once in the static block and handed to Action along with the name string. The
         * three classes use distinct values.
         */
        public static final int TYPE;

        static {
            TYPE = 637411794;
        }

        public final RteNavigationNode rteNode;

        public final NavigationNode node;

        public final List getErrorCallback;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Only nodes is null-checked here, so items and rteNodes may be null. The parameters land
         * in fields in a different order, for example items goes to getErrorCallback.
         */
        public CheckOnAssetExpired(List items, NavigationNode nodes, RteNavigationNode rteNodes) {
            super("RteBookmarkActions.CheckOnAssetExpired", TYPE);
            Intrinsics.checkNotNullParameter(nodes, "node");
            this.getErrorCallback = items;
            this.node = nodes;
            this.rteNode = rteNodes;
        }
    }

    public static final class CwRetrievedFromStorage extends Action {

        public static final Companion INSTANCE = new Companion(0);

        public static final int TYPE;

        static {
            TYPE = 1610475623;
        }

        public final NavigationNode node;

        public final RteNavigationNode LVideoGuide;

        public final String onResponse;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Requires response and nodes to be non-null, while rteNodes may be null.
         */
        public CwRetrievedFromStorage(String response, NavigationNode nodes, RteNavigationNode rteNodes) {
            super("RteBookmarkActions.CwRetrievedFromStorage", TYPE);
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(nodes, "node");
            this.onResponse = response;
            this.node = nodes;
            this.LVideoGuide = rteNodes;
        }
    }

    public static final class ValidCwRetrieved extends Action {

        public static final Companion INSTANCE = new Companion(0);

        public static final int TYPE;

        static {
            TYPE = 1946417826;
        }

        public final List LVideoGuide;

        public final NavigationNode onResponse;

        public final String values;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Requires all three arguments to be non-null. Response ends up in values and itemList in
         * LVideoGuide.
         */
        public ValidCwRetrieved(String response, List itemList, NavigationNode nodes) {
            super("RteBookmarkActions.ValidCwRetrieved", TYPE);
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            Intrinsics.checkNotNullParameter(nodes, "node");
            this.values = response;
            this.LVideoGuide = itemList;
            this.onResponse = nodes;
        }
    }
}
