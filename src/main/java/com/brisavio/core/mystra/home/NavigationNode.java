/*
 * Holds six final fields. The full constructor refuses null for its four texts, the look-and-mask
 * constructor builds a node where only look may differ from the defaults, and equals, hashCode and
 * toString cover all six fields in the same order.
 */
package com.brisavio.core.mystra.home;

import kotlin.jvm.internal.Intrinsics;

/**
 * The part of a navigation node that travels in actions: its id, titles, whether it carries
 * advertising, its look and whether it is active. Defaults: "" texts, false flags.
 */
public final class NavigationNode {
    public final String id;
    public final String title;
    public final String stripName;
    public final boolean adv;
    public final String look;
    public final boolean isActive;

    public NavigationNode(String id, String title, String stripName, boolean adv, String look, boolean isActive) {
        // All four checks run before any assignment, so a null fails at once and names its
        // parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(stripName, "stripName");
        Intrinsics.checkNotNullParameter(look, "look");
        this.id = id;
        this.title = title;
        this.stripName = stripName;
        this.adv = adv;
        this.look = look;
        this.isActive = isActive;
    }

    /**
     * Only the look can be given; a set bit (16) gives it the default "", every other field takes
     * its default.
     */
    public NavigationNode(String look, int mask) {
        // Bit 16 is look's place as the fifth field, so new NavigationNode(null, 16) yields an
        // all-default node, while a null look with that bit clear fails the check in the full
        // constructor.
        this("", "", "", false, (mask & 16) != 0 ? "" : look, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigationNode)) {
            return false;
        }
        NavigationNode node = (NavigationNode) other;
        return Intrinsics.areEqual(this.id, node.id) && Intrinsics.areEqual(this.title, node.title)
                && Intrinsics.areEqual(this.stripName, node.stripName) && this.adv == node.adv
                && Intrinsics.areEqual(this.look, node.look) && this.isActive == node.isActive;
    }

    @Override
    public final int hashCode() {
        // The texts are hashed without null tests because the constructor guarantees them;
        // booleans add 1 or 0, and overflow wraps.
        int result = ((this.id.hashCode() * 31 + this.title.hashCode()) * 31 + this.stripName.hashCode()) * 31 + (this.adv ? 1 : 0);
        return (result * 31 + this.look.hashCode()) * 31 + (this.isActive ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NavigationNode(id=" + this.id + ", title=" + this.title + ", stripName=" + this.stripName + ", adv=" + this.adv + ", look=" + this.look + ", isActive=" + this.isActive + ')';
    }
}
