/*
 * Holds the application's top-level state: the shared AppState slices plus five RTE-specific
 * slices for env, config, account, home and detail. The full constructor takes every slice and a
 * bitmask. Each set bit swaps the matching argument for a freshly built default. The shared slices
 * go to AppState, and the RTE ones are null-checked before they are stored. The no-argument
 * constructor sets every bit, while equals compares slice hash codes and hashCode extends the
 * AppState hash with the RTE slices.
 */
package com.brisavio.core.rte.redux;

import com.brisavio.core.mystra.account.AccountState;
import com.brisavio.core.mystra.bookmark.BookmarkState;
import com.brisavio.core.mystra.categories.CategoryState;
import com.brisavio.core.mystra.config.ConfigState;
import com.brisavio.core.mystra.deeplink.DeeplinkState;
import com.brisavio.core.mystra.deps.DepsState;
import com.brisavio.core.mystra.detail.DetailState;
import com.brisavio.core.mystra.env.EnvState;
import com.brisavio.core.mystra.home.HomeState;
import com.brisavio.core.mystra.player.PlayerState;
import com.brisavio.core.mystra.redux.AppState;
import com.brisavio.core.mystra.search.SearchState;
import com.brisavio.core.mystra.subcategories.SubCategoriesState;
import com.brisavio.core.rte.account.RteAccountState;
import com.brisavio.core.rte.config.RteConfigState;
import com.brisavio.core.rte.detail.RteDetailState;
import com.brisavio.core.rte.env.RteEnvState;
import com.brisavio.core.rte.home.RteHomeState;

import kotlin.jvm.internal.Intrinsics;

import support.JsonSupport;

/**
 * The top level state of the application
 */
public final class RteState extends AppState {
    /**
     * Set once in the constructor and never null after it returns, since each is either a new
     * default or an argument that passed checkNotNullParameter.
     */
    public final RteEnvState rteEnv;
    public final RteConfigState rteConfig;
    public final RteAccountState rteAccount;
    public final RteHomeState rteHome;
    public final RteDetailState rteDetail;

    public RteState() {
        // 131071 is 0x1FFFF, the seventeen bits from 1 through 0x10000, so every slice is replaced
        // by its default and all the null arguments are ignored.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071);
    }

    /**
     * Two states count as equal when the hash codes of the listed slices match pairwise. For home,
     * subCategories, rteEnv and deeplink, only one inner field is compared: sections,
     * categories, infos and fireboltDeeplink.
     */
    @Override
    public final boolean equals(Object o) {
        // A null or differently typed argument fails instanceof and leaves result false.
        boolean isRteState = o instanceof RteState;
        boolean result = false;
        if (isRteState) {
            int depsHash = deps.hashCode();
            RteState state = (RteState) o;
            // The && chain stops at the first pair of hashes that differ, so later slices are not
            // hashed once an earlier pair mismatches.
            if (depsHash == state.deps.hashCode() && env.hashCode() == state.env.hashCode()
                    && account.hashCode() == state.account.hashCode() && config.hashCode() == state.config.hashCode()
                    && home.sections.hashCode() == state.home.sections.hashCode()
                    && search.hashCode() == state.search.hashCode()
                    && detail.hashCode() == state.detail.hashCode() && player.hashCode() == state.player.hashCode()
                    && category.hashCode() == state.category.hashCode()
                    && bookmark.hashCode() == state.bookmark.hashCode()
                    && subCategories.categories.hashCode() == state.subCategories.categories.hashCode()
                    && rteEnv.infos.hashCode() == state.rteEnv.infos.hashCode()
                    && rteConfig.hashCode() == state.rteConfig.hashCode()
                    && rteAccount.hashCode() == state.rteAccount.hashCode()
                    && rteHome.hashCode() == state.rteHome.hashCode()
                    && rteDetail.hashCode() == state.rteDetail.hashCode()
                    && deeplink.fireboltDeeplink.hashCode() == state.deeplink.fireboltDeeplink.hashCode()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts from the AppState hash and folds in rteEnv.infos, then rteConfig, rteAccount,
     * rteHome and rteDetail, multiplying by 31 between steps. Reordering the steps changes the
     * value.
     */
    @Override
    public final int hashCode() {
        // Each step adds the next slice to the running total and multiplies by 31, with int
        // overflow wrapping as Java arithmetic does; for example a super hash of 2 enters addHash
        // as 62.
        int envHash = JsonSupport.addHash(super.hashCode() * 31, 31, rteEnv.infos);
        int configHash = (rteConfig.hashCode() + envHash) * 31;
        int accountHash = (rteAccount.hashCode() + configHash) * 31;
        int homeHash = (rteHome.hashCode() + accountHash) * 31;
        // Example: with accountHash 10 and an rteHome hash of 5, homeHash is (5 + 10) * 31 = 465,
        // and the result is rteDetail's hash plus 465.
        return rteDetail.hashCode() + homeHash;
    }

    /**
     * Each set bit of {@code defaults} replaces the matching parameter with its default state.
     */
    public RteState(RteEnvState rteEnv, RteConfigState rteConfig, RteAccountState rteAccount, RteHomeState rteHome,
            RteDetailState rteDetail, DepsState deps, EnvState env, AccountState account, ConfigState config,
            HomeState home, SearchState search, DetailState detail, PlayerState player, CategoryState category,
            BookmarkState bookmark, SubCategoriesState subCategories, DeeplinkState deeplink, int defaults) {
        // Bit positions follow the AppState slot order: 1 rteEnv, 2 rteConfig, 4 rteAccount, 8
        // rteHome, 0x10 rteDetail, 0x20 deps, 0x40 env, 0x80 account, 0x100 config, 0x200 home,
        // 0x400 search, 0x800 detail, 0x1000 player, 0x2000 category, 0x4000 bookmark, 0x8000
        // subCategories, 0x10000 deeplink. AppState checks its slices for null.
        super((defaults & 0x20) != 0 ? new DepsState(0) : deps, (defaults & 0x40) != 0 ? new EnvState(0) : env,
                (defaults & 0x80) != 0 ? new AccountState(0) : account, (defaults & 0x100) != 0 ? new ConfigState(0) : config,
                (defaults & 0x200) != 0 ? new HomeState(0) : home, (defaults & 0x400) != 0 ? new SearchState(0) : search,
                (defaults & 0x800) != 0 ? new DetailState(0) : detail, (defaults & 0x1000) != 0 ? new PlayerState(0) : player,
                (defaults & 0x2000) != 0 ? new CategoryState(0) : category,
                (defaults & 0x4000) != 0 ? new BookmarkState(0) : bookmark,
                (defaults & 0x8000) != 0 ? new SubCategoriesState(0) : subCategories,
                (defaults & 0x10000) != 0 ? new DeeplinkState(0) : deeplink);
        // Each RTE slice is resolved like the shared ones: a set bit builds a new default and
        // ignores the argument, and a clear bit keeps the argument as given. For example, defaults
        // 0x21 replaces rteEnv and deps and keeps the other fifteen arguments.
        RteEnvState resolvedRteEnv;
        if ((defaults & 1) != 0) {
            resolvedRteEnv = new RteEnvState(0);
        } else {
            resolvedRteEnv = rteEnv;
        }
        RteConfigState resolvedRteConfig;
        if ((defaults & 2) != 0) {
            resolvedRteConfig = new RteConfigState(0);
        } else {
            resolvedRteConfig = rteConfig;
        }
        RteAccountState resolvedRteAccount;
        if ((defaults & 4) != 0) {
            resolvedRteAccount = new RteAccountState(0);
        } else {
            resolvedRteAccount = rteAccount;
        }
        RteHomeState resolvedRteHome;
        if ((defaults & 8) != 0) {
            resolvedRteHome = new RteHomeState(0);
        } else {
            resolvedRteHome = rteHome;
        }
        RteDetailState resolvedRteDetail;
        if ((defaults & 0x10) != 0) {
            resolvedRteDetail = new RteDetailState(0);
        } else {
            resolvedRteDetail = rteDetail;
        }
        // The checks run after resolution, so a null argument is accepted when its bit is set. A
        // null argument with its bit clear makes checkNotNullParameter throw before any RTE field
        // is assigned.
        Intrinsics.checkNotNullParameter(resolvedRteEnv, "rteEnv");
        Intrinsics.checkNotNullParameter(resolvedRteConfig, "rteConfig");
        Intrinsics.checkNotNullParameter(resolvedRteAccount, "rteAccount");
        Intrinsics.checkNotNullParameter(resolvedRteHome, "rteHome");
        Intrinsics.checkNotNullParameter(resolvedRteDetail, "rteDetail");
        // Reached only when all five checks pass.
        this.rteEnv = resolvedRteEnv;
        this.rteConfig = resolvedRteConfig;
        this.rteAccount = resolvedRteAccount;
        this.rteHome = resolvedRteHome;
        this.rteDetail = resolvedRteDetail;
    }
}
