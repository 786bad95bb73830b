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
     * These five slices are added on top of the shared slices inherited from AppState, and the
     * constructor guarantees that none of them is null.
     */
    public final RteEnvState rteEnv;
    public final RteConfigState rteConfig;
    public final RteAccountState rteAccount;
    public final RteHomeState rteHome;
    public final RteDetailState rteDetail;

    /**
     * The mask 131071 is 0x1FFFF, which sets all seventeen low bits, so every parameter that owns
     * a bit is replaced by its default state.
     */
    public RteState() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071);
    }

    /**
     * Two states count as equal when the hash codes of the listed slices match pairwise. For home,
     * subCategories, rteEnv and deeplink, only one inner field is compared: content,
     * subCategories, environment and link.
     */
    @Override
    public final boolean equals(Object o) {
        boolean isRteState = o instanceof RteState;
        boolean result = false;
        if (isRteState) {
            int depsHash = deps.hashCode();
            RteState state = (RteState) o;
            if (depsHash == state.deps.hashCode() && env.hashCode() == state.env.hashCode()
                    && account.hashCode() == state.account.hashCode() && config.hashCode() == state.config.hashCode()
                    && home.content.hashCode() == state.home.content.hashCode()
                    && search.hashCode() == state.search.hashCode()
                    && detail.hashCode() == state.detail.hashCode() && player.hashCode() == state.player.hashCode()
                    && category.hashCode() == state.category.hashCode()
                    && bookmark.hashCode() == state.bookmark.hashCode()
                    && subCategories.subCategories.hashCode() == state.subCategories.subCategories.hashCode()
                    && rteEnv.environment.hashCode() == state.rteEnv.environment.hashCode()
                    && rteConfig.hashCode() == state.rteConfig.hashCode()
                    && rteAccount.hashCode() == state.rteAccount.hashCode()
                    && rteHome.hashCode() == state.rteHome.hashCode()
                    && rteDetail.hashCode() == state.rteDetail.hashCode()
                    && deeplink.link.hashCode() == state.deeplink.link.hashCode()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Starts from the AppState hash and folds in rteEnv.environment, then rteConfig, rteAccount,
     * rteHome and rteDetail, multiplying by 31 between steps. Reordering the steps changes the
     * value.
     */
    @Override
    public final int hashCode() {
        int envHash = JsonSupport.addHash(super.hashCode() * 31, 31, rteEnv.environment);
        int configHash = (rteConfig.hashCode() + envHash) * 31;
        int accountHash = (rteAccount.hashCode() + configHash) * 31;
        int homeHash = (rteHome.hashCode() + accountHash) * 31;
        return rteDetail.hashCode() + homeHash;
    }

    /**
     * Each set bit of {@code defaults} replaces the matching parameter with its default state.
     */
    public RteState(RteEnvState rteEnv, RteConfigState rteConfig, RteAccountState rteAccount, RteHomeState rteHome,
            RteDetailState rteDetail, DepsState deps, EnvState env, AccountState account, ConfigState config,
            HomeState home, DetailState detail, PlayerState player, BookmarkState bookmark,
            SubCategoriesState subCategories, DeeplinkState deeplink, int defaults) {
        // Bit positions follow the AppState slot order, including search (0x400) and category
        // (0x2000): 1 rteEnv, 2 rteConfig, 4 rteAccount, 8 rteHome, 0x10 rteDetail, 0x20 deps,
        // 0x40 env, 0x80 account, 0x100 config, 0x200 home, 0x800 detail, 0x1000 player, 0x4000
        // bookmark, 0x8000 subCategories, 0x10000 deeplink.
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
        DepsState resolvedDeps;
        if ((defaults & 0x20) != 0) {
            resolvedDeps = new DepsState(0);
        } else {
            resolvedDeps = deps;
        }
        EnvState resolvedEnv;
        if ((defaults & 0x40) != 0) {
            resolvedEnv = new EnvState(0);
        } else {
            resolvedEnv = env;
        }
        AccountState resolvedAccount;
        if ((defaults & 0x80) != 0) {
            resolvedAccount = new AccountState(0);
        } else {
            resolvedAccount = account;
        }
        ConfigState resolvedConfig;
        if ((defaults & 0x100) != 0) {
            resolvedConfig = new ConfigState(0);
        } else {
            resolvedConfig = config;
        }
        HomeState resolvedHome;
        if ((defaults & 0x200) != 0) {
            resolvedHome = new HomeState(0);
        } else {
            resolvedHome = home;
        }
        // Search has no parameter, so it is always a fresh SearchState and bit 0x400 is never
        // read.
        SearchState resolvedSearch = new SearchState(0);
        DetailState resolvedDetail;
        if ((defaults & 0x800) != 0) {
            resolvedDetail = new DetailState(0);
        } else {
            resolvedDetail = detail;
        }
        PlayerState resolvedPlayer;
        if ((defaults & 0x1000) != 0) {
            resolvedPlayer = new PlayerState(0);
        } else {
            resolvedPlayer = player;
        }
        // Category is likewise always a fresh CategoryState, and bit 0x2000 is never read.
        CategoryState resolvedCategory = new CategoryState(0);
        BookmarkState resolvedBookmark;
        if ((defaults & 0x4000) != 0) {
            resolvedBookmark = new BookmarkState(0);
        } else {
            resolvedBookmark = bookmark;
        }
        SubCategoriesState resolvedSubCategories;
        if ((defaults & 0x8000) != 0) {
            resolvedSubCategories = new SubCategoriesState(0);
        } else {
            resolvedSubCategories = subCategories;
        }
        DeeplinkState resolvedDeeplink;
        if ((defaults & 0x10000) != 0) {
            resolvedDeeplink = new DeeplinkState(0);
        } else {
            resolvedDeeplink = deeplink;
        }
        // The null checks run after defaults are applied, so a null argument is accepted when its
        // bit is set. With the bit clear, a null argument throws before super is reached.
        Intrinsics.checkNotNullParameter(resolvedRteEnv, "rteEnv");
        Intrinsics.checkNotNullParameter(resolvedRteConfig, "rteConfig");
        Intrinsics.checkNotNullParameter(resolvedRteAccount, "rteAccount");
        Intrinsics.checkNotNullParameter(resolvedRteHome, "rteHome");
        Intrinsics.checkNotNullParameter(resolvedRteDetail, "rteDetail");
        Intrinsics.checkNotNullParameter(resolvedDeps, "deps");
        Intrinsics.checkNotNullParameter(resolvedEnv, "env");
        Intrinsics.checkNotNullParameter(resolvedAccount, "account");
        Intrinsics.checkNotNullParameter(resolvedConfig, "config");
        Intrinsics.checkNotNullParameter(resolvedHome, "home");
        Intrinsics.checkNotNullParameter(resolvedDetail, "detail");
        Intrinsics.checkNotNullParameter(resolvedPlayer, "player");
        Intrinsics.checkNotNullParameter(resolvedBookmark, "bookmark");
        Intrinsics.checkNotNullParameter(resolvedSubCategories, "subCategories");
        Intrinsics.checkNotNullParameter(resolvedDeeplink, "deeplink");
        // Search and category go into their own slots, between home and detail and between player
        // and bookmark.
        super(resolvedDeps, resolvedEnv, resolvedAccount, resolvedConfig, resolvedHome, resolvedSearch,
                resolvedDetail, resolvedPlayer, resolvedCategory, resolvedBookmark, resolvedSubCategories,
                resolvedDeeplink);
        this.rteEnv = resolvedRteEnv;
        this.rteConfig = resolvedRteConfig;
        this.rteAccount = resolvedRteAccount;
        this.rteHome = resolvedRteHome;
        this.rteDetail = resolvedRteDetail;
    }
}
