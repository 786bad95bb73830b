/*
 * Defines the player's actions as small immutable messages, each a nested final subclass of Action
 * that hands a fixed name string and its own int typeHash constant to the Action constructor
 * before storing its public final payload fields. Most name strings start with PlayerActions, but
 * EventLiveChanged, EventLiveChangedFlag, EventNotChanged, GetUpNext, GetUpNextCompleteInfo and
 * UpNextRetrieved use RtePlayerActions, so code that matches on names must use each type's exact
 * string. Types with a payload usually give value semantics: equals checks identity, then the
 * exact type, then each field through Intrinsics.areEqual or ==, and hashCode folds the fields in
 * the same order with a multiplier of 31. Some types declare no equals, hashCode or toString, so
 * those come from Action or Object. Every type nests a stateless Companion, built once during
 * class initialization either into a static field or in a static block that discards it.
 */
package com.brisavio.core.mystra.player;

import T2.a_2;

import com.brisavio.core.mystra.home.ExtendedAssetModel;
import com.brisavio.core.mystra.redux.Action;

import n0.c_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Groups the player's action types. Each one passes a name and its own typeHash to Action.
 */
public final class PlayerActions {

    /**
     * Carries a StreamingInfo together with a series guid. Equality needs both fields to match.
     * Because equals first checks the exact type, an instance never equals an
     * AddMoreEpisodesToStreamingInfo2, even when both hold the same values.
     */
    public static final class AddMoreEpisodesToStreamingInfo1 extends Action{
        public final StreamingInfo streamingInfo;
        public final String seriesGuid;
        /**
         * Built once when the class initializes, through the int constructor, which ignores its
         * argument 0. It holds no state.
         */
        public static final Companion companion = new Companion(0);
        /**
         * A static final int with a literal initializer, so it is a compile-time constant. The
         * constructor passes it to Action, so every instance of this type carries the same tag.
         */
        public static final int typeHash = 1044278712;

        /**
         * Writes the type name and the streamingInfo under the label info, not the field name. It
         * then hands the builder, the guid and the closing ')' to a_2.s and returns the result of
         * that call.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("AddMoreEpisodesToStreamingInfo1(info=");
            sb.append(this.streamingInfo);
            sb.append(", seriesGuid=");
            return a_2.s(sb, this.seriesGuid, ')');
        }

        /**
         * Has no fields. The private no-argument constructor does the work, and the public int
         * overload only delegates to it without using its argument.
         */
        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Java requires the super call first, so the name and typeHash reach Action before any
         * field is set. Neither argument is checked for null here.
         */
        public AddMoreEpisodesToStreamingInfo1(StreamingInfo streamingInfo, String seriesGuid) {
            super("PlayerActions.AddMoreEpisodesToStreamingInfo1", AddMoreEpisodesToStreamingInfo1.typeHash);
            this.streamingInfo = streamingInfo;
            this.seriesGuid = seriesGuid;
        }

        /**
         * The identity test returns early. The instanceof test also rejects null, because
         * instanceof is false for null. Each field then goes through Intrinsics.areEqual, which
         * treats two nulls as equal, and the first mismatch returns false.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddMoreEpisodesToStreamingInfo1)) {
                return false;
            }
            AddMoreEpisodesToStreamingInfo1 addMoreEpisodesToStreamingInfo = (AddMoreEpisodesToStreamingInfo1) obj;
            if (!Intrinsics.areEqual(this.streamingInfo, addMoreEpisodesToStreamingInfo.streamingInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.seriesGuid, addMoreEpisodesToStreamingInfo.seriesGuid)) {
                return false;
            }
            return true;
        }

        /**
         * Computes streamingInfo.hashCode() * 31 + seriesGuid.hashCode(). For example, a
         * streamingInfo hashing to 2 and the guid "a" (hash 97) give 62 + 97 = 159. Both fields
         * are dereferenced, so unlike equals this needs both to be non-null, or it throws
         * NullPointerException.
         */
        public final int hashCode() {
            int hashCode = this.streamingInfo.hashCode() * 31;
            String str = this.seriesGuid;
            return hashCode + str.hashCode();
        }
    }

    /**
     * Has the same shape as AddMoreEpisodesToStreamingInfo1 but keys the series by seriesId and
     * carries a separate typeHash. Its static companion and constant are declared before the
     * payload fields, and that order does not change behaviour.
     */
    public static final class AddMoreEpisodesToStreamingInfo2 extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1044278713;
        public final StreamingInfo streamingInfo;
        public final String seriesId;

        /**
         * Labels the StreamingInfo as info and the id as seriesId. The builder, the id and ')' are
         * then handed to a_2.s, whose result is returned.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("AddMoreEpisodesToStreamingInfo2(info=");
            sb.append(this.streamingInfo);
            sb.append(", seriesId=");
            return a_2.s(sb, this.seriesId, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The parameter info is stored in the field streamingInfo. Only the first argument is the
         * StreamingInfo, and any string, including null, is accepted as the id.
         */
        public AddMoreEpisodesToStreamingInfo2(StreamingInfo info, String seriesId) {
            super("PlayerActions.AddMoreEpisodesToStreamingInfo2", AddMoreEpisodesToStreamingInfo2.typeHash);
            this.streamingInfo = info;
            this.seriesId = seriesId;
        }

        /**
         * Both fields must be equal under Intrinsics.areEqual. Because of the type check, an
         * AddMoreEpisodesToStreamingInfo1 with identical contents returns false.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddMoreEpisodesToStreamingInfo2)) {
                return false;
            }
            AddMoreEpisodesToStreamingInfo2 addMoreEpisodesToStreamingInfo = (AddMoreEpisodesToStreamingInfo2) obj;
            if (!Intrinsics.areEqual(this.streamingInfo, addMoreEpisodesToStreamingInfo.streamingInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.seriesId, addMoreEpisodesToStreamingInfo.seriesId)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the fields the same way as the first variant: streamingInfo.hashCode() * 31 +
         * seriesId.hashCode(). Both must be non-null when hashed.
         */
        public final int hashCode() {
            int hashCode = this.streamingInfo.hashCode() * 31;
            String str = this.seriesId;
            return hashCode + str.hashCode();
        }
    }

    /**
     * Carries a single flag. Only two distinct values exist, and equality depends on nothing else.
     */
    public static final class ControlsTouched extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1880544566;
        public final boolean value;

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * The super call uses the bare typeHash name, which resolves to this class's own constant.
         */
        public ControlsTouched(boolean value) {
            super("PlayerActions.ControlsTouched", typeHash);
            this.value = value;
        }

        /**
         * Compares the primitive flag with ==, so no null handling is needed once the type check
         * passes.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ControlsTouched)) {
                return false;
            }
            ControlsTouched other = (ControlsTouched) obj;
            return this.value == other.value;
        }

        /**
         * Maps true to 1 and false to 0. The two possible instances therefore hash to 1 and 0,
         * which is consistent with equals.
         */
        @Override
        public int hashCode() {
            int result = (this.value ? 1 : 0);
            return result;
        }

        /**
         * Built by string concatenation. For example, new ControlsTouched(true) prints
         * ControlsTouched(value=true).
         */
        @Override
        public String toString() {
            return "ControlsTouched(value=" + this.value + ')';
        }
    }

    /**
     * Carries a type string plus two flags, value and reset. Every part of this type tolerates a
     * null type: equals uses areEqual, and hashCode maps null to 0.
     */
    public static final class DisableDaiOrSsaiLogic extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1914653469;
        public final String type;
        public final boolean value;
        public final boolean reset;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Stores the three arguments as given. Any string, including null, is accepted for type.
         */
        public DisableDaiOrSsaiLogic(String type, boolean value, boolean reset) {
            super("PlayerActions.DisableDaiOrSsaiLogic", typeHash);
            this.type = type;
            this.value = value;
            this.reset = reset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisableDaiOrSsaiLogic)) {
                return false;
            }
            // Casts only after the instanceof check has passed. All three fields must match, and
            // two null types count as equal.
            DisableDaiOrSsaiLogic other = (DisableDaiOrSsaiLogic) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)
                    && this.value == other.value
                    && this.reset == other.reset;
        }

        /**
         * Starts from the type's hash, or 0 when it is null, then applies *31 plus 1 or 0 for each
         * flag in turn. For example, type null, value true and reset false give 0, then 0*31+1 =
         * 1, then 1*31+0 = 31.
         */
        @Override
        public int hashCode() {
            int result = (this.type == null ? 0 : this.type.hashCode());
            result = result * 31 + (this.value ? 1 : 0);
            result = result * 31 + (this.reset ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Shows all three fields in declaration order. A null type prints as null.
            return "DisableDaiOrSsaiLogic(type=" + this.type + ", value=" + this.value + ", reset=" + this.reset + ')';
        }
    }

    /**
     * Wraps one ExtendedAssetModel. Its name string uses the RtePlayerActions prefix, so a
     * name-based lookup for PlayerActions.EventLiveChanged would not match it.
     */
    public static final class EventLiveChanged extends Action{
        public final ExtendedAssetModel model;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -738159293;

        /**
         * Concatenates the model's own toString into EventLiveChanged(model=...).
         */
        public final String toString() {
            return "EventLiveChanged(model=" + this.model + ")";
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public EventLiveChanged(ExtendedAssetModel model) {
            super("RtePlayerActions.EventLiveChanged", EventLiveChanged.typeHash);
            this.model = model;
        }

        /**
         * Returns true when both models are equal under Intrinsics.areEqual, including when both
         * are null. It returns false for any other type or for null.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLiveChanged)) {
                return false;
            }
            if(Intrinsics.areEqual(this.model, ((EventLiveChanged) obj).model)){
                return true;
            }
            return false;
        }

        /**
         * Delegates to model.hashCode(). The model must be non-null when hashed, even though
         * equals accepts null.
         */
        public final int hashCode() {
            return this.model.hashCode();
        }
    }

    /**
     * Carries only a boolean, and its name uses the RtePlayerActions prefix. Its typeHash is
     * unrelated to EventLiveChanged's, so the two are separate types to any code that switches on
     * the tag.
     */
    public static final class EventLiveChangedFlag extends Action{
        public final boolean value;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 192917327;

        /**
         * Hands the builder, the flag and ')' to c_2.f and returns the result of that call.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("EventLiveChangedFlag(value=");
            return c_2.f(sb, this.value, ')');
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Stores the flag after passing the name and typeHash to Action.
         */
        public EventLiveChangedFlag(boolean value) {
            super("RtePlayerActions.EventLiveChangedFlag", EventLiveChangedFlag.typeHash);
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventLiveChangedFlag)) {
                return false;
            }
            if (this.value != ((EventLiveChangedFlag) obj).value) {
                return false;
            }
            return true;
        }

        /**
         * Returns 1 when the flag is true. The final return is reached only when it is false, so
         * it always yields 0 there.
         */
        public final int hashCode() {
            boolean value = this.value;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }
    }

    /**
     * Wraps an ExtendedAssetModel under the RtePlayerActions prefix. Unlike most types here, it
     * keeps no static companion field.
     */
    public static final class EventNotChanged extends Action{
        public static final int typeHash = 1574408166;
        public final ExtendedAssetModel model;

        static {
            // The Companion is constructed once when the class initializes and is then dropped.
            // Nothing stores a reference to it.
            new Companion(0);
        }

        /**
         * Unlike most types here, it builds the whole text itself, appending the model and then
         * ')' directly.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("EventNotChanged(model=");
            sb.append(this.model);
            sb.append(')');
            return sb.toString();
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public EventNotChanged(ExtendedAssetModel model) {
            super("RtePlayerActions.EventNotChanged", EventNotChanged.typeHash);
            this.model = model;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EventNotChanged)) {
                return false;
            }
            // Equal only when both models are equal under Intrinsics.areEqual. Two null models
            // count as equal.
            if (Intrinsics.areEqual(this.model, ((EventNotChanged) obj).model)) {
                return true;
            }
            return false;
        }

        /**
         * Delegates to the model's hashCode, so the model must be non-null when the action is
         * hashed.
         */
        public final int hashCode() {
            return this.model.hashCode();
        }

    }

    /**
     * Has no payload, so all instances differ only by identity unless Action defines equality. It
     * declares no equals, hashCode or toString of its own.
     */
    public static final class GetPreferredTrickplaySpeed extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 2011582653;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Passes the name and typeHash to Action and stores nothing else.
         */
        public GetPreferredTrickplaySpeed() {
            super("PlayerActions.GetPreferredTrickplaySpeed", GetPreferredTrickplaySpeed.typeHash);
        }
    }

    /**
     * The fields are declared serieGuid first. However, the constructor, toString, equals and
     * hashCode all treat episodeGuid as the leading field.
     */
    public static final class GetUpNext extends Action{
        public final String serieGuid;
        public final String episodeGuid;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 103492783;

        /**
         * Prints episodeGuid before serieGuid, matching the constructor order rather than the
         * field declaration order.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("GetUpNext(episodeGuid=");
            sb.append(this.episodeGuid);
            sb.append(", serieGuid=");
            return a_2.s(sb, this.serieGuid, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Takes the episode guid first and the series guid second. Both are Strings, so swapped
         * arguments still compile, and callers must keep this order.
         */
        public GetUpNext(String episodeGuid, String serieGuid) {
            super("RtePlayerActions.GetUpNext", GetUpNext.typeHash);
            this.episodeGuid = episodeGuid;
            this.serieGuid = serieGuid;
        }

        /**
         * Checks episodeGuid first and serieGuid second. Both must be equal under
         * Intrinsics.areEqual.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetUpNext)) {
                return false;
            }
            GetUpNext getUpNext = (GetUpNext) obj;
            if (!Intrinsics.areEqual(this.episodeGuid, getUpNext.episodeGuid)) {
                return false;
            }
            if (Intrinsics.areEqual(this.serieGuid, getUpNext.serieGuid)) {
                return true;
            }
            return false;
        }

        /**
         * Computes episodeGuid.hashCode() * 31 + serieGuid.hashCode(). For example, "a" and "b"
         * give 97*31 + 98 = 3105, while the swapped pair gives 98*31 + 97 = 3135. Both fields must
         * be non-null when hashed.
         */
        public final int hashCode() {
            int hashCode = this.episodeGuid.hashCode() * 31;
            String str = this.serieGuid;
            return hashCode + str.hashCode();
        }
    }

    /**
     * Carries a single episode guid under the RtePlayerActions prefix.
     */
    public static final class GetUpNextCompleteInfo extends Action{
        public final String episodeGuid;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -1615808554;

        public final String toString() {
            StringBuilder sb = new StringBuilder("GetUpNextCompleteInfo(episodeGuid=");
            return a_2.s(sb, this.episodeGuid, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public GetUpNextCompleteInfo(String episodeGuid) {
            super("RtePlayerActions.GetUpNextCompleteInfo", GetUpNextCompleteInfo.typeHash);
            this.episodeGuid = episodeGuid;
        }

        /**
         * Equal exactly when the two guids are equal under Intrinsics.areEqual. Two nulls count as
         * equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetUpNextCompleteInfo)) {
                return false;
            }
            if (Intrinsics.areEqual(this.episodeGuid, ((GetUpNextCompleteInfo) obj).episodeGuid)) {
                return true;
            }
            return false;
        }

        /**
         * Returns the guid's own hash, so a null guid must not reach this method.
         */
        public final int hashCode() {
            return this.episodeGuid.hashCode();
        }
    }

    /**
     * Has no payload. Its Companion is built in a static block and discarded, and equality comes
     * from Action or Object.
     */
    public static final class Init extends Action{
        public static final int typeHash = 1332822306;

        static {
            new Companion(0);
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Sends only the name and typeHash to Action.
         */
        public Init() {
            super("PlayerActions.Init", Init.typeHash);
        }
    }

    /**
     * Carries an asset plus four flags. Two of those flags, refreshSelector and playFromStart, can
     * be forced to false by bits in the constructor's last int argument.
     */
    public static final class InitWithAsset extends Action{
        public final ExtendedAssetModel asset;
        public final boolean onlyCheck;
        public final boolean playFromStart;
        public final boolean refreshLiveRequest;
        public final boolean refreshSelector;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1130027720;

        /**
         * Lists the flags in the order onlyCheck, refreshLiveRequest, refreshSelector,
         * playFromStart, which differs from the constructor's parameter order for the last two.
         * The builder, the final flag and ')' go to c_2.f.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("InitWithAsset(asset=");
            sb.append(this.asset);
            sb.append(", onlyCheck=");
            sb.append(this.onlyCheck);
            sb.append(", refreshLiveRequest=");
            sb.append(this.refreshLiveRequest);
            sb.append(", refreshSelector=");
            sb.append(this.refreshSelector);
            sb.append(", playFromStart=");
            return c_2.f(sb, this.playFromStart, ')');
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * For example, i = 0 keeps both passed flags; i = 8 forces refreshSelector to false; i =
         * 16 forces playFromStart to false; and i = 24 forces both. Other bits, such as 1, 2 or 4,
         * change nothing. onlyCheck and refreshLiveRequest are always stored as passed.
         */
        public InitWithAsset(ExtendedAssetModel asset, boolean onlyCheck, boolean refreshLiveRequest, boolean refreshSelector, boolean playFromStart, int i) {
            super("PlayerActions.InitWithAsset", InitWithAsset.typeHash);
            // Bits 8 and 16 of i mark refreshSelector and playFromStart as defaulted to false.
            if ((i & 8) != 0) {
                refreshSelector = false;
            }
            // Applies the same masking as the if above in ternary form. When bit 16 is clear, the
            // caller's playFromStart stands.
            playFromStart = (i & 16) != 0 ? false : playFromStart;
            // The fields are assigned only after both masks are resolved, so the stored flags
            // already reflect any forced false values.
            this.asset = asset;
            this.onlyCheck = onlyCheck;
            this.refreshLiveRequest = refreshLiveRequest;
            this.refreshSelector = refreshSelector;
            this.playFromStart = playFromStart;
        }

        /**
         * Compares the asset under Intrinsics.areEqual, then each flag in declaration order. The
         * first difference returns false.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitWithAsset)) {
                return false;
            }
            InitWithAsset initWithAsset = (InitWithAsset) obj;
            if (!Intrinsics.areEqual(this.asset, initWithAsset.asset)) {
                return false;
            }
            if (this.onlyCheck != initWithAsset.onlyCheck) {
                return false;
            }
            if (this.refreshLiveRequest != initWithAsset.refreshLiveRequest) {
                return false;
            }
            if (this.refreshSelector != initWithAsset.refreshSelector) {
                return false;
            }
            if (this.playFromStart != initWithAsset.playFromStart) {
                return false;
            }
            return true;
        }

        /**
         * Folds the asset's hash with each flag in the order onlyCheck, refreshLiveRequest,
         * refreshSelector, playFromStart, adding 1 for true before the next *31. For example, an
         * asset hash of 0 with all flags true gives 31, then 992, then 30783, then 30784. The
         * asset must be non-null.
         */
        public final int hashCode() {
            int hashCode = this.asset.hashCode() * 31;
            boolean onlyCheck = this.onlyCheck;
            if (onlyCheck) {
                onlyCheck = true;
            }
            int i = (hashCode + (onlyCheck ? 1 : 0)) * 31;
            boolean refreshLiveRequest = this.refreshLiveRequest;
            if (refreshLiveRequest) {
                refreshLiveRequest = true;
            }
            int i2 = (i + (refreshLiveRequest ? 1 : 0)) * 31;
            boolean refreshSelector = this.refreshSelector;
            if (refreshSelector) {
                refreshSelector = true;
            }
            int i3 = (i2 + (refreshSelector ? 1 : 0)) * 31;
            boolean playFromStart = this.playFromStart;
            if (playFromStart) {
                playFromStart = true;
            }
            return i3 + (playFromStart ? 1 : 0);
        }

    }

    /**
     * Carries a single call sign string.
     */
    public static final class InitWithCallSign extends Action{
        public final String callSign;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 902778467;

        /**
         * Hands the builder, the call sign and ')' to a_2.s and returns its result.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("InitWithCallSign(callSign=");
            return a_2.s(sb, this.callSign, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public InitWithCallSign(String callSign) {
            super("PlayerActions.InitWithCallSign", InitWithCallSign.typeHash);
            this.callSign = callSign;
        }

        /**
         * Equal when both call signs are equal under Intrinsics.areEqual, which also matches two
         * nulls.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitWithCallSign)) {
                return false;
            }
            InitWithCallSign initWithCallSign = (InitWithCallSign) obj;
            if (Intrinsics.areEqual(this.callSign, initWithCallSign.callSign)) {
                return true;
            }
            return false;
        }

        /**
         * Uses the call sign's hash directly, so a null call sign must not be hashed.
         */
        public final int hashCode() {
            return this.callSign.hashCode();
        }
    }

    /**
     * Carries an id string plus isGuid and islFlag. playFromStart is set only by the constructor,
     * to false, so every instance holds false there.
     */
    public static final class InitWithGuidOrId extends Action{
        public final String guidOrId;
        public final boolean isGuid;
        public final boolean islFlag;
        public final boolean playFromStart;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -239097425;

        public final String toString() {
            StringBuilder sb = new StringBuilder("InitWithGuidOrId(guidOrId=");
            sb.append(this.guidOrId);
            sb.append(", isGuid=");
            sb.append(this.isGuid);
            sb.append(", islFlag=");
            sb.append(this.islFlag);
            sb.append(", playFromStart=");
            return c_2.f(sb, this.playFromStart, ')');
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * No argument supplies playFromStart; it is fixed to false. As a result, it never
         * separates two instances in equals and adds the same 0 in hashCode.
         */
        public InitWithGuidOrId(String guidOrId, boolean isGuid, boolean islFlag) {
            super("PlayerActions.InitWithGuidOrId", InitWithGuidOrId.typeHash);
            this.guidOrId = guidOrId;
            this.isGuid = isGuid;
            this.islFlag = islFlag;
            this.playFromStart = false;
        }

        /**
         * Compares guidOrId under Intrinsics.areEqual, then isGuid, islFlag and playFromStart in
         * turn. The last check always passes, because playFromStart is false in every instance.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitWithGuidOrId)) {
                return false;
            }
            InitWithGuidOrId initWithGuidOrId = (InitWithGuidOrId) obj;
            if (!Intrinsics.areEqual(this.guidOrId, initWithGuidOrId.guidOrId)) {
                return false;
            }
            if (this.isGuid != initWithGuidOrId.isGuid) {
                return false;
            }
            if (this.islFlag != initWithGuidOrId.islFlag) {
                return false;
            }
            if (this.playFromStart != initWithGuidOrId.playFromStart) {
                return false;
            }
            return true;
        }

        /**
         * For example, guidOrId "a", isGuid true and islFlag false give 97*31 = 3007, then
         * (3007+1)*31 = 93248, then 93248*31 = 2890688, plus 0 for playFromStart, for a result of
         * 2890688. guidOrId must be non-null.
         */
        public final int hashCode() {
            int hashCode = this.guidOrId.hashCode() * 31;
            boolean isGuid = this.isGuid;
            if (isGuid) {
                isGuid = true;
            }
            int i = (hashCode + (isGuid ? 1 : 0)) * 31;
            boolean islFlag = this.islFlag;
            if (islFlag) {
                islFlag = true;
            }
            int i2 = (i + (islFlag ? 1 : 0)) * 31;
            boolean playFromStart = this.playFromStart;
            if (playFromStart) {
                playFromStart = true;
            }
            return i2 + (playFromStart ? 1 : 0);
        }
    }

    /**
     * Carries an asset and a caller-supplied playFromStart flag. Its Companion comes from a static
     * block rather than a field.
     */
    public static final class NotNeeded extends Action{
        public final ExtendedAssetModel asset;
        public final boolean playFromStart;
        public static final int typeHash = 741774230;

        static {
            new Companion(0);
        }

        /**
         * Hands the builder, the flag and ')' to c_2.f after appending the asset.
         */
        public final String toString() {
            StringBuilder sb = new StringBuilder("NotNeeded(asset=");
            sb.append(this.asset);
            sb.append(", playFromStart=");
            return c_2.f(sb, this.playFromStart, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public NotNeeded(ExtendedAssetModel asset, boolean playFromStart) {
            super("PlayerActions.NotNeeded", NotNeeded.typeHash);
            this.asset = asset;
            this.playFromStart = playFromStart;
        }

        /**
         * Both the asset, under Intrinsics.areEqual, and the flag must match.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotNeeded)) {
                return false;
            }
            NotNeeded notNeeded = (NotNeeded) obj;
            if (!Intrinsics.areEqual(this.asset, notNeeded.asset)) {
                return false;
            }
            if (this.playFromStart != notNeeded.playFromStart) {
                return false;
            }
            return true;
        }

        /**
         * Adds 1 to asset.hashCode() * 31 when the flag is true. The last return runs only for
         * false, so it adds 0 there. The asset must be non-null.
         */
        public final int hashCode() {
            int hashCode = this.asset.hashCode() * 31;
            boolean playFromStart = this.playFromStart;
            if (playFromStart) {
                return hashCode + 1;
            }
            return hashCode + (playFromStart ? 1 : 0);
        }
    }

    /**
     * Carries only a playFromStart flag.
     */
    public static final class OpenPlayerWithStoredInfo extends Action{
        public final boolean playFromStart;
        public static final int typeHash = -937756140;

        static {
            new Companion(0);
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("OpenPlayerWithStoredInfo(playFromStart=");
            return c_2.f(sb, this.playFromStart, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public OpenPlayerWithStoredInfo(boolean playFromStart) {
            super("PlayerActions.OpenPlayerWithStoredInfo", OpenPlayerWithStoredInfo.typeHash);
            this.playFromStart = playFromStart;
        }

        /**
         * Equal whenever the flags match. The two default-constructed and false-constructed forms
         * are therefore equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenPlayerWithStoredInfo)) {
                return false;
            }
            if (this.playFromStart != ((OpenPlayerWithStoredInfo) obj).playFromStart) {
                return false;
            }
            return true;
        }

        /**
         * Returns 1 for true. The final return is reached only for false, so it yields 0.
         */
        public final int hashCode() {
            boolean playFromStart = this.playFromStart;
            if (playFromStart) {
                return 1;
            }
            return playFromStart ? 1 : 0;
        }

        /**
         * Delegates with false, so new OpenPlayerWithStoredInfo() equals new
         * OpenPlayerWithStoredInfo(false) and shares its hash, 0.
         */
        public OpenPlayerWithStoredInfo() {
            this(false);
        }
    }
    /**
     * Has no payload and no equals, hashCode or toString of its own.
     */
    public static final class RefreshLiveEvent extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -1097176699;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public RefreshLiveEvent() {
            super("PlayerActions.RefreshLiveEvent", RefreshLiveEvent.typeHash);
        }
    }

    /**
     * Carries an int code in the field code2. It declares no equals, hashCode or toString, so two
     * instances with the same code are not compared by value here.
     */
    public static final class RefreshLiveEventError extends Action{
        public final int code2;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1702208387;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Stores the parameter code in code2 unchanged. Any int, including zero or a negative
         * value, is accepted.
         */
        public RefreshLiveEventError(int code) {
            super("PlayerActions.RefreshLiveEventError", RefreshLiveEventError.typeHash);
            this.code2 = code;
        }
    }

    /**
     * Carries two strings, callSign and streamingFormat. Both may be null, since equals and
     * hashCode handle null.
     */
    public static final class RefreshSelector extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -815258488;
        public final String callSign;
        public final String streamingFormat;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public RefreshSelector(String callSign, String streamingFormat) {
            super("PlayerActions.RefreshSelector", typeHash);
            this.callSign = callSign;
            this.streamingFormat = streamingFormat;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RefreshSelector)) {
                return false;
            }
            // Both strings must be equal under Intrinsics.areEqual. Two nulls count as equal.
            RefreshSelector other = (RefreshSelector) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.callSign, other.callSign)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.streamingFormat, other.streamingFormat);
        }

        /**
         * A null field counts as 0. For example, callSign null and streamingFormat "a" give 0*31 +
         * 97 = 97.
         */
        @Override
        public int hashCode() {
            int result = (this.callSign == null ? 0 : this.callSign.hashCode());
            result = result * 31 + (this.streamingFormat == null ? 0 : this.streamingFormat.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "RefreshSelector(callSign=" + this.callSign + ", streamingFormat=" + this.streamingFormat + ')';
        }
    }

    /**
     * Carries an asset. Like InitWithGuidOrId, its playFromStart is set only by the constructor,
     * so every instance holds false.
     */
    public static final class RequestMaybeMatureContent extends Action{
        public final ExtendedAssetModel asset;
        public final boolean playFromStart;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1344620518;

        public final String toString() {
            StringBuilder sb = new StringBuilder("RequestMaybeMatureContent(asset=");
            sb.append(this.asset);
            sb.append(", playFromStart=");
            return c_2.f(sb, this.playFromStart, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        /**
         * Takes only the asset and fixes playFromStart to false. Instances therefore differ only
         * by asset.
         */
        public RequestMaybeMatureContent(ExtendedAssetModel asset) {
            super("PlayerActions.RequestMaybeMatureContent", RequestMaybeMatureContent.typeHash);
            this.asset = asset;
            this.playFromStart = false;
        }

        /**
         * Compares the asset under Intrinsics.areEqual, then the flag. The flag check always
         * passes, because it is false in every instance.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestMaybeMatureContent)) {
                return false;
            }
            RequestMaybeMatureContent requestMaybeMatureContent = (RequestMaybeMatureContent) obj;
            if (!Intrinsics.areEqual(this.asset, requestMaybeMatureContent.asset)) {
                return false;
            }
            if (this.playFromStart != requestMaybeMatureContent.playFromStart) {
                return false;
            }
            return true;
        }

        /**
         * Since the flag is always false, the result is asset.hashCode() * 31 + 0. The asset must
         * be non-null.
         */
        public final int hashCode() {
            int hashCode = this.asset.hashCode() * 31;
            boolean playFromStart = this.playFromStart;
            if (playFromStart) {
                return hashCode + 1;
            }
            return hashCode + (playFromStart ? 1 : 0);
        }
    }

    /**
     * Has no payload. It sends only its name and typeHash to Action.
     */
    public static final class ResetPlayerError extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1041477610;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public ResetPlayerError() {
            super("PlayerActions.ResetPlayerError", ResetPlayerError.typeHash);
        }
    }

    /**
     * Has no payload. It declares no equals, hashCode or toString.
     */
    public static final class ResetRefreshSelectorInfo extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -256242453;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public ResetRefreshSelectorInfo() {
            super("PlayerActions.ResetRefreshSelectorInfo", ResetRefreshSelectorInfo.typeHash);
        }
    }

    /**
     * Has no payload. Its behaviour beyond the name and typeHash comes from Action.
     */
    public static final class ResetStreamingInfo extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -287723597;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public ResetStreamingInfo() {
            super("PlayerActions.ResetStreamingInfo", ResetStreamingInfo.typeHash);
        }
    }

    /**
     * Carries a string value. Equality and hashing accept null, which hashCode counts as 0.
     */
    public static final class SavePreferredTrickplaySpeedOnStorage extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1825595370;
        public final String value;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SavePreferredTrickplaySpeedOnStorage(String value) {
            super("PlayerActions.SavePreferredTrickplaySpeedOnStorage", typeHash);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavePreferredTrickplaySpeedOnStorage)) {
                return false;
            }
            // Casts after the instanceof check. Equal when the values are equal under
            // Intrinsics.areEqual, including two nulls.
            SavePreferredTrickplaySpeedOnStorage other = (SavePreferredTrickplaySpeedOnStorage) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null value, or the string's hash otherwise. For example, "a" gives
            // 97.
            int result = (this.value == null ? 0 : this.value.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SavePreferredTrickplaySpeedOnStorage(value=" + this.value + ')';
        }
    }

    /**
     * Carries one asset. Equality and hashing both accept a null asset.
     */
    public static final class SetAsset extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 128462528;
        public final ExtendedAssetModel asset;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetAsset(ExtendedAssetModel asset) {
            super("PlayerActions.SetAsset", typeHash);
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAsset)) {
                return false;
            }
            SetAsset other = (SetAsset) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            // A null asset hashes to 0, matching equals, which treats two null assets as equal.
            int result = (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetAsset(asset=" + this.asset + ')';
        }
    }

    /**
     * Has the same shape as SetAsset but is a separate type. A SetBinge and a SetAsset holding the
     * same asset never compare equal.
     */
    public static final class SetBinge extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 129083381;
        public final ExtendedAssetModel asset;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetBinge(ExtendedAssetModel asset) {
            super("PlayerActions.SetBinge", typeHash);
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetBinge)) {
                return false;
            }
            SetBinge other = (SetBinge) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null asset, or the asset's own hash otherwise.
            int result = (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetBinge(asset=" + this.asset + ')';
        }
    }

    /**
     * Carries a single boolean and follows the same equality and hashing as ControlsTouched.
     */
    public static final class SetGoogleImaSdkIsAvailable extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -568447015;
        public final boolean value;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetGoogleImaSdkIsAvailable(boolean value) {
            super("PlayerActions.SetGoogleImaSdkIsAvailable", typeHash);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetGoogleImaSdkIsAvailable)) {
                return false;
            }
            SetGoogleImaSdkIsAvailable other = (SetGoogleImaSdkIsAvailable) obj;
            return this.value == other.value;
        }

        /**
         * Maps true to 1 and false to 0.
         */
        @Override
        public int hashCode() {
            int result = (this.value ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "SetGoogleImaSdkIsAvailable(value=" + this.value + ')';
        }
    }

    /**
     * Carries a player error as a string.
     */
    public static final class SetPlayerError extends Action{
        public final String playerError;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 506663799;

        /**
         * Passes a new builder, the error text and ')' to a_2.s in one expression.
         */
        public final String toString() {
            return a_2.s(new StringBuilder("SetPlayerError(playerError="), this.playerError, ')');
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetPlayerError(String playerError) {
            super("PlayerActions.SetPlayerError", SetPlayerError.typeHash);
            this.playerError = playerError;
        }

        /**
         * Equal when both error strings are equal under Intrinsics.areEqual, including two nulls.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlayerError)) {
                return false;
            }
            if (Intrinsics.areEqual(this.playerError, ((SetPlayerError) obj).playerError)) {
                return true;
            }
            return false;
        }

        /**
         * Dereferences playerError, so a null error must not be hashed, even though equals accepts
         * it.
         */
        public final int hashCode() {
            return this.playerError.hashCode();
        }
    }

    /**
     * Carries a string value. Equality and hashing both accept null.
     */
    public static final class SetPpid extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -826696373;
        public final String value;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetPpid(String value) {
            super("PlayerActions.SetPpid", typeHash);
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPpid)) {
                return false;
            }
            SetPpid other = (SetPpid) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value);
        }

        @Override
        public int hashCode() {
            // Returns 0 for null, or the string's hash otherwise.
            int result = (this.value == null ? 0 : this.value.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetPpid(value=" + this.value + ')';
        }
    }

    /**
     * Carries a string value like SavePreferredTrickplaySpeedOnStorage. Here, though, hashCode
     * dereferences the value, so only non-null values can be hashed.
     */
    public static final class SetPreferredTrickplaySpeed extends Action{
        public final String value;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -1911146959;

        /**
         * Passes a new builder, the value and ')' to a_2.s.
         */
        public final String toString() {
            return a_2.s(new StringBuilder("SetPreferredTrickplaySpeed(value="), this.value, ')');
        }

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetPreferredTrickplaySpeed(String value) {
            super("PlayerActions.SetPreferredTrickplaySpeed", SetPreferredTrickplaySpeed.typeHash);
            this.value = value;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPreferredTrickplaySpeed)) {
                return false;
            }
            if (Intrinsics.areEqual(this.value, ((SetPreferredTrickplaySpeed) obj).value)) {
                return true;
            }
            return false;
        }

        /**
         * Returns value.hashCode() directly, with no null guard.
         */
        public final int hashCode() {
            return this.value.hashCode();
        }
    }

    /**
     * Carries a disabled flag. It declares no equals, hashCode or toString.
     */
    public static final class SetRefreshSelectorDisabled extends Action{
        public final boolean disabled;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1925444678;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetRefreshSelectorDisabled(boolean disabled) {
            super("PlayerActions.SetRefreshSelectorDisabled", SetRefreshSelectorDisabled.typeHash);
            this.disabled = disabled;
        }
    }

    /**
     * Carries a RefreshSelectorInfo. It declares no equals, hashCode or toString, so comparison
     * falls to Action or Object.
     */
    public static final class SetRefreshSelectorInfo extends Action{
        public final RefreshSelectorInfo info;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1652003704;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetRefreshSelectorInfo(RefreshSelectorInfo info) {
            super("PlayerActions.SetRefreshSelectorInfo", SetRefreshSelectorInfo.typeHash);
            this.info = info;
        }
    }

    /**
     * Carries a StreamingInfo. It has no value equality of its own.
     */
    public static final class SetStreamingInfo extends Action{
        public final StreamingInfo info;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = 1152279552;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetStreamingInfo(StreamingInfo info) {
            super("PlayerActions.SetStreamingInfo", SetStreamingInfo.typeHash);
            this.info = info;
        }
    }

    /**
     * Carries a streaming URL string. Equality and hashing accept null.
     */
    public static final class SetStreamingUrl extends Action{
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -1625386019;
        public final String streamingUrl;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public SetStreamingUrl(String streamingUrl) {
            super("PlayerActions.SetStreamingUrl", typeHash);
            this.streamingUrl = streamingUrl;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetStreamingUrl)) {
                return false;
            }
            SetStreamingUrl other = (SetStreamingUrl) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.streamingUrl, other.streamingUrl);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null URL, or the string's hash otherwise.
            int result = (this.streamingUrl == null ? 0 : this.streamingUrl.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "SetStreamingUrl(streamingUrl=" + this.streamingUrl + ')';
        }
    }

    /**
     * Carries a streaming URL and an asset. Its Companion comes from a static block placed between
     * the constant and the instance fields.
     */
    public static final class StartStreaming extends Action{
        public static final int typeHash = 1715646386;
        static {
            new Companion(0);
        }
        public final String streamingUrl;
        public final ExtendedAssetModel asset;

        public final static class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public StartStreaming(String streamingUrl, ExtendedAssetModel asset) {
            super("PlayerActions.StartStreaming", typeHash);
            this.streamingUrl = streamingUrl;
            this.asset = asset;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StartStreaming)) {
                return false;
            }
            // Both the URL and the asset must be equal under Intrinsics.areEqual. Nulls on both
            // sides count as equal.
            StartStreaming other = (StartStreaming) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.streamingUrl, other.streamingUrl)
                    && kotlin.jvm.internal.Intrinsics.areEqual(this.asset, other.asset);
        }

        /**
         * Folds the URL hash with the asset hash, counting null as 0. For example, URL "a" and a
         * null asset give 97*31 + 0 = 3007.
         */
        @Override
        public int hashCode() {
            int result = (this.streamingUrl == null ? 0 : this.streamingUrl.hashCode());
            result = result * 31 + (this.asset == null ? 0 : this.asset.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "StartStreaming(streamingUrl=" + this.streamingUrl + ", asset=" + this.asset + ')';
        }
    }

    /**
     * Carries the next asset under the RtePlayerActions prefix.
     */
    public static final class UpNextRetrieved extends Action{
        public final ExtendedAssetModel upNext;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -479387547;

        public final String toString() {
            return "UpNextRetrieved(upNext=" + this.upNext + ")";
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public UpNextRetrieved(ExtendedAssetModel upNext) {
            super("RtePlayerActions.UpNextRetrieved", UpNextRetrieved.typeHash);
            this.upNext = upNext;
        }

        /**
         * Equal when both upNext models are equal under Intrinsics.areEqual.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpNextRetrieved)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.upNext, ((UpNextRetrieved) obj).upNext)) {
                return false;
            }
            return true;
        }

        /**
         * Uses upNext.hashCode(), so a null upNext must not be hashed.
         */
        public final int hashCode() {
            return this.upNext.hashCode();
        }
    }

    /**
     * Carries a type string and one flag, with no reset field, unlike DisableDaiOrSsaiLogic. Here
     * hashCode dereferences type, so a null type cannot be hashed.
     */
    public static final class UpdateStateDisableDaiOrSsaiLogic extends Action{
        public final String type;
        public final boolean value;
        public static final Companion companion = new Companion(0);
        public static final int typeHash = -905746023;

        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateStateDisableDaiOrSsaiLogic(type=");
            sb.append(this.type);
            sb.append(", value=");
            return c_2.f(sb, this.value, ')');
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(int i) {
                this();
            }
        }

        public UpdateStateDisableDaiOrSsaiLogic(String type, boolean value) {
            super("PlayerActions.UpdateStateDisableDaiOrSsaiLogic", UpdateStateDisableDaiOrSsaiLogic.typeHash);
            this.type = type;
            this.value = value;
        }

        /**
         * Compares type under Intrinsics.areEqual, then the flag with ==.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateStateDisableDaiOrSsaiLogic)) {
                return false;
            }
            UpdateStateDisableDaiOrSsaiLogic updateStateDisableDaiOrSsaiLogic = (UpdateStateDisableDaiOrSsaiLogic) obj;
            if (!Intrinsics.areEqual(this.type, updateStateDisableDaiOrSsaiLogic.type)) {
                return false;
            }
            if (this.value != updateStateDisableDaiOrSsaiLogic.value) {
                return false;
            }
            return true;
        }

        /**
         * Adds 1 to type.hashCode() * 31 when the flag is true, and 0 otherwise. For example, type
         * "a" with value true gives 97*31 + 1 = 3008.
         */
        public final int hashCode() {
            int hashCode = this.type.hashCode() * 31;
            boolean value = this.value;
            if (value) {
                return hashCode + 1;
            }
            return hashCode + (value ? 1 : 0);
        }
    }
}
