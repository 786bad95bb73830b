/*
 * Decodes the response string as a catalogue of programs and matches each program to the first
 * stored user item whose aboutId equals its programId. Each program becomes a play asset model,
 * built from a copy of the program that carries a value taken from that item's description. All
 * programs are handled before a single SetBookmarkList dispatch. Any failure in decoding, matching
 * or number parsing skips that dispatch and only writes a log line.
 */
package com.brisavio.core.rte.bookmark;

import E7.StringsKt;

import com.brisavio.core.mystra.bookmark.BookmarkActions;
import com.brisavio.core.mystra.redux.StoreKt;
import com.brisavio.core.rte.account.model.UserBaseItem;
import com.brisavio.core.rte.home.AssetModelBuilder;
import com.brisavio.core.rte.home.model.CatalogueListResponse;
import com.brisavio.core.rte.home.model.MpxProgram;
import com.brisavio.core.rte.redux.RteState;
import com.brisavio.core.rte.utils.InternalDecodeFromStringKt;
import com.brisavio.core.rte.utils.VecnaJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import k7.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$1 extends Lambda implements Function1 {
    /**
     * Supplies the logger and is also handed to the asset builder for every program.
     */
    public final RteState state;
    /**
     * Stored user items, searched from the start for each program. When two items share an
     * aboutId, the earlier one wins.
     */
    public final List list;

    public RteBookmarkTalesKt$createBookmarkListFromDataBookmarkUrl$1(RteState state, ArrayList list) {
        super(1);
        this.state = state;
        this.list = list;
    }

    @Override
    public final Object invoke(Object input) {
        String it = (String) input;
        RteState state = this.state;
        Intrinsics.checkNotNullParameter(it, "it");

        try {
            new VecnaJson();
            // A decoding failure throws, the catch below handles it, and the bookmark list keeps
            // its previous value.
            Iterable programs = (Iterable) ((CatalogueListResponse) InternalDecodeFromStringKt.decodeByType(it,
                    "CatalogueListResponse<MpxProgram>")).items;
            List userItems = this.list;
            ArrayList assetModels = new ArrayList(CollectionsKt.q0(programs));

            for (MpxProgram p : (Iterable<MpxProgram>) programs) {
                // Find the stored user data belonging to this program
                UserBaseItem vf = null;
                // Linear scan, so total matching work grows with the number of programs times the
                // number of user items.
                Iterator iterator = ((Iterable) userItems).iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((UserBaseItem) candidate).aboutId, p.programId)) {
                        vf = (UserBaseItem) candidate;
                        break;
                    }
                }

                // With no matching item or a null description, the value falls back to "0.0".
                String vfStr = vf != null ? vf.description : null;
                vfStr = vfStr != null ? StringsKt.t0(vfStr, ",", ".") : null;
                if (vfStr == null) {
                    vfStr = "0.0";
                }

                state.deps.log.invoke("visionFactorInternal: " + vfStr);

                new AssetModelBuilder();
                // The computed field is the value times the runtime, written as a string. For
                // example, "0.5" with runtime 3600 gives "1800.0", and "0.0" gives "0.0". A null
                // runtime gives "0". A value that is not a valid float throws
                // NumberFormatException, which the catch handles.
                assetModels.add(AssetModelBuilder.buildPlayModelWithDefaults(MpxProgram.copy$default(p, null,
                        p.runtime != null ? String.valueOf(Float.parseFloat(vfStr) * (float) p.runtime.doubleValue()) : "0",
                        vfStr, -1, 851967), state, false, 12));
            }

            // Dispatched once with every built model, in the catalogue's order.
            StoreKt.dispatch(new BookmarkActions.SetBookmarkList(assetModels));
        } catch (Throwable e) {
            // Catching Throwable covers decoding, cast and parsing errors alike.
            state.deps.log.invoke("[error] error retrieve cw from databookmark: " + e);
        }

        return Unit.INSTANCE;
    }
}
