/*
 * Describes one landing section: its id, router link, order, label, visualizations value, refresh
 * flag, strips and refresh time. The eight-argument constructor rejects a null in every reference
 * field. The nine-argument one first swaps in defaults for the arguments whose mask bit is set.
 * copy$default builds a copy with either a new order, a new strip list, or both, and copies every
 * other field. Equality and hash cover all eight fields in declaration order.
 */
package com.brisavio.core.mystra.home;

import numbers.IntBuilderExt;

import text.StringBuilderExt;

import json.JsonSupport;

import java.util.List;

import collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class LandingModel
{
    public final String id;
    public final String routerLink;
    public final int order;
    public final String label;
    public final Visualizations visualizations;
    public final boolean shouldBeRefreshed;
    public final List strips;
    public final int refreshTime;

    public LandingModel()
    {
        // Mask 255 sets all eight default bits, so every null and zero passed here is replaced.
        // The result has id "", routerLink "404", order 0, label "", Visualizations.Strips,
        // shouldBeRefreshed false, an empty strip list and refreshTime 30.
        this(null, null, 0, null, null, false, null, 0, 255);
    }

    @Override
    public final int hashCode() {
        // Combines id, routerLink, order and label first, multiplying by 31 before adding each
        // next field, in the same field order that equals checks.
        int combineStringHash = StringBuilderExt.combineStringHash((StringBuilderExt.combineStringHash(id.hashCode() * 31, 31, routerLink) + order) * 31, 31, label);
        int hashCode = (visualizations.hashCode() + combineStringHash) * 31;
        int flag = shouldBeRefreshed ? 1 : 0;
        // The strip list is folded in next, and refreshTime is added last without a further
        // multiply.
        return JsonSupport.combineListHash((hashCode + flag) * 31, 31, strips) + refreshTime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LandingModel(id=");
        sb.append(id);
        sb.append(", routerLink=");
        sb.append(routerLink);
        sb.append(", order=");
        sb.append(order);
        sb.append(", label=");
        sb.append(label);
        sb.append(", visualizations=");
        sb.append(visualizations);
        sb.append(", shouldBeRefreshed=");
        sb.append(shouldBeRefreshed);
        sb.append(", strips=");
        sb.append(strips);
        sb.append(", refreshTime=");
        return IntBuilderExt.appendInt(sb, refreshTime, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LandingModel)) {
            return false;
        }
        LandingModel landingModel = (LandingModel) obj;

        if (!Intrinsics.areEqual(id, landingModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(routerLink, landingModel.routerLink)) {
            return false;
        }
        if (order != landingModel.order) {
            return false;
        }
        if (!Intrinsics.areEqual(label, landingModel.label)) {
            return false;
        }
        // visualizations is compared by reference, not with equals.
        if (visualizations != landingModel.visualizations) {
            return false;
        }
        if (shouldBeRefreshed != landingModel.shouldBeRefreshed) {
            return false;
        }
        if (!Intrinsics.areEqual(strips, landingModel.strips)) {
            return false;
        }
        if (refreshTime != landingModel.refreshTime) {
            return false;
        }
        return true;
    }

    public LandingModel(String id, String routerLink, int order, String label, Visualizations visualizations, boolean shouldBeRefreshed, List strips, int refreshTime)
    {
        // All checks run before any field is set, so a failed check leaves no partly built model.
        // order, shouldBeRefreshed and refreshTime are primitives and need no check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(routerLink, "routerLink");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(visualizations, "visualizations");
        Intrinsics.checkNotNullParameter(strips, "strips");

        this.id = id;
        this.routerLink = routerLink;
        this.order = order;
        this.label = label;
        this.visualizations = visualizations;
        this.shouldBeRefreshed = shouldBeRefreshed;
        this.strips = strips;
        this.refreshTime = refreshTime;
    }

    public LandingModel(String id, String routerLink, int order, String label, Visualizations visualizations, boolean shouldBeRefreshed, List strips, int refreshTime, int mask)
    {
        // Each bit selects the default for one parameter, in order: 1 id, 2 routerLink, 4 order, 8
        // label, 16 visualizations, 32 shouldBeRefreshed, 64 strips, 128 refreshTime. Example:
        // mask 130 (2 + 128) keeps every given argument except routerLink and refreshTime, which
        // become "404" and 30.
        this(((mask & 1) != 0) ? "" : id, ((mask & 2) != 0) ? "404" : routerLink, ((mask & 4) != 0) ? 0 : order, ((mask & 8) != 0) ? "" : label, ((mask & 16) != 0) ? Visualizations.Strips : visualizations, ((mask & 32) != 0) ? false : shouldBeRefreshed, ((mask & 64) != 0) ? EmptyList.INSTANCE : strips, ((mask & 128) != 0) ? 30 : refreshTime);
    }

    /**
     * Here a set bit keeps the existing value: bit 4 keeps homeSection.order and bit 64 keeps
     * homeSection.strips, while a clear bit takes the argument. Example: mask 4 with a new list
     * yields the same section with only its strips replaced.
     */
    public static LandingModel copy$default(LandingModel homeSection, int order, List strips, int mask)
    {
        int newOrder = (mask & 4) != 0 ? homeSection.order : order;
        List newStrips = (mask & 64) != 0 ? homeSection.strips : strips;

        String id = homeSection.id;
        // The copied fields are re-checked, so copying a model fails in the same way direct
        // construction would.
        Intrinsics.checkNotNullParameter(id, "id");
        String routerLink = homeSection.routerLink;
        Intrinsics.checkNotNullParameter(routerLink, "routerLink");
        String label = homeSection.label;
        Intrinsics.checkNotNullParameter(label, "label");
        Visualizations visualizations = homeSection.visualizations;
        Intrinsics.checkNotNullParameter(visualizations, "visualizations");
        // The chosen strip list must be non-null, whether it came from the argument or from the
        // original.
        Intrinsics.checkNotNullParameter(newStrips, "strips");

        return new LandingModel(id, routerLink, newOrder, label, visualizations, homeSection.shouldBeRefreshed, newStrips, homeSection.refreshTime);
    }
}
