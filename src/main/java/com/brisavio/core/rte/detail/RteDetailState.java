/*
 * Holds the detail screen's state as an immutable value: the RteDetailSource, the DetailModel, a
 * station list and the last settings-update time. The no-argument and int constructors build a
 * default whose source and model come from null, false and zero field arguments and whose
 * timestamp is 0. copy derives a new state from an old one field by field under a bit mask.
 * Equality and hashing cover all four fields.
 */
package com.brisavio.core.rte.detail;

import com.brisavio.core.mystra.detail.DetailModel;
import com.brisavio.core.rte.detail.model.RteDetailSource;

import java.util.List;

import k7.q_2;

import kotlin.jvm.internal.Intrinsics;

public final class RteDetailState {

    public final RteDetailSource source;
    public final DetailModel detailModel;
    public final List stations;
    public final long lastSettingsUpdate;

    /**
     * All three references must be non-null; the model's check reports the name detailModelRte,
     * the same key toString prints.
     */
    public RteDetailState(RteDetailSource source, DetailModel detailModel, List stations,
                           long lastSettingsUpdate) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(detailModel, "detailModelRte");
        Intrinsics.checkNotNullParameter(stations, "stations");
        this.source = source;
        this.detailModel = detailModel;
        this.stations = stations;
        this.lastSettingsUpdate = lastSettingsUpdate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RteDetailState)) {
            return false;
        }

        RteDetailState rteDetailState = (RteDetailState) other;
        if (!Intrinsics.areEqual(this.source, rteDetailState.source)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.detailModel, rteDetailState.detailModel)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.stations, rteDetailState.stations)) {
            return false;
        }
        return this.lastSettingsUpdate == rteDetailState.lastSettingsUpdate;
    }

    @Override
    public int hashCode() {
        int result = this.source.hashCode();
        result = (result * 31) + this.detailModel.hashCode();
        result = (result * 31) + this.stations.hashCode();

        long timestamp = this.lastSettingsUpdate;
        // The timestamp is folded to an int by xoring its two halves, then joins the 31-based
        // chain last, so every field shifts the result.
        result = (result * 31) + (int)(timestamp ^ (timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RteDetailState(source=" + this.source + ", detailModelRte=" + this.detailModel + ", stations="
                + this.stations + ", lastSettingsUpdate=" + this.lastSettingsUpdate + ")";
    }

    public RteDetailState() {
        // The other constructor ignores the int passed on.
        this(0);
    }

    public RteDetailState(int i) {
        this(new RteDetailSource(null, null, null, null, null, null, null, null, null, 32767),
                new DetailModel(null, null, null, null, null, null, null, false, null, null, null, null, null, 0L, null,
                null, false, 536870911), q_2.A, 0L);
    }

    // bits set in mask take the value from the given state instead of the argument
    public static RteDetailState copy(RteDetailState state, List stations, long lastSettingsUpdate, int mask) {
        // Bits 1 and 2 have no argument behind them: a clear bit leaves null, which the checks
        // below reject by throwing, so callers must set both. Mask 3 keeps source and model and
        // takes stations and timestamp from the arguments; mask 15 copies every field from the
        // given state.
        RteDetailSource newSource = (mask & 1) != 0 ? state.source : null;
        DetailModel newDetailModel = (mask & 2) != 0 ? state.detailModel : null;
        List newStations = (mask & 4) != 0 ? state.stations : stations;
        long newLastSettingsUpdate = (mask & 8) != 0 ? state.lastSettingsUpdate : lastSettingsUpdate;
        Intrinsics.checkNotNullParameter(newSource, "source");
        Intrinsics.checkNotNullParameter(newDetailModel, "detailModelRte");
        Intrinsics.checkNotNullParameter(newStations, "stations");
        return new RteDetailState(newSource, newDetailModel, newStations, newLastSettingsUpdate);
    }

}
