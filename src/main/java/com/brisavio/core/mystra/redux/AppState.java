/*
 * Immutable root of the application state, with one non-null field per feature slice. Equality and
 * hashing look only at each slice's hashCode, and for home, subCategories and deeplink only at one
 * inner value each (sections, categories, fireboltDeeplink); other fields of those three slices
 * affect neither. So two states that differ only in a HomeState field other than sections compare
 * equal. The no-argument and int constructors build every slice from its own (0) constructor.
 */
package com.brisavio.core.mystra.redux;

import support.JsonSupport;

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
import com.brisavio.core.mystra.search.SearchState;
import com.brisavio.core.mystra.subcategories.SubCategoriesState;

import kotlin.jvm.internal.Intrinsics;

public class AppState {
    public final DepsState deps;
    public final EnvState env;
    public final AccountState account;
    public final ConfigState config;
    public final HomeState home;
    public final SearchState search;
    public final DetailState detail;
    public final PlayerState player;
    public final CategoryState category;
    public final BookmarkState bookmark;
    public final SubCategoriesState subCategories;
    public final DeeplinkState deeplink;

    /**
     * Same as AppState(0): every slice comes from its default constructor.
     */
    public AppState() {
        this(0);
    }

    /**
     * Every slice is checked before assignment, so equals and hashCode can call methods on all
     * twelve fields without null checks of their own.
     */
    public AppState(DepsState depsState, EnvState envState, AccountState accountState, ConfigState configState, HomeState homeState, SearchState searchState, DetailState detailState, PlayerState playerState, CategoryState categoryState, BookmarkState bookmarkState, SubCategoriesState subCategoriesState, DeeplinkState deeplinkState) {
        Intrinsics.checkNotNullParameter(depsState, "depsState");
        Intrinsics.checkNotNullParameter(envState, "envState");
        Intrinsics.checkNotNullParameter(accountState, "accountState");
        Intrinsics.checkNotNullParameter(configState, "configState");
        Intrinsics.checkNotNullParameter(homeState, "homeState");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        Intrinsics.checkNotNullParameter(detailState, "detailState");
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        Intrinsics.checkNotNullParameter(categoryState, "categoryState");
        Intrinsics.checkNotNullParameter(bookmarkState, "bookmarkState");
        Intrinsics.checkNotNullParameter(subCategoriesState, "subCategoriesState");
        Intrinsics.checkNotNullParameter(deeplinkState, "deeplinkState");
        this.deps = depsState;
        this.env = envState;
        this.account = accountState;
        this.config = configState;
        this.home = homeState;
        this.search = searchState;
        this.detail = detailState;
        this.player = playerState;
        this.category = categoryState;
        this.bookmark = bookmarkState;
        this.subCategories = subCategoriesState;
        this.deeplink = deeplinkState;
    }

    // Two states are equal when the hash codes of all their parts match.
    @Override
    public boolean equals(Object obj) {
        // There is no identity shortcut, so even a comparison with itself recomputes every hash.
        // The && chain stops at the first slice whose hashes differ, checked in field order from
        // deps to deeplink.
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) obj;
        if (this.deps.hashCode() == appState.deps.hashCode() && this.env.hashCode() == appState.env.hashCode() && this.account.hashCode() == appState.account.hashCode() && this.config.hashCode() == appState.config.hashCode() && this.home.sections.hashCode() == appState.home.sections.hashCode() && this.search.hashCode() == appState.search.hashCode() && this.detail.hashCode() == appState.detail.hashCode() && this.player.hashCode() == appState.player.hashCode() && this.category.hashCode() == appState.category.hashCode() && this.bookmark.hashCode() == appState.bookmark.hashCode() && this.subCategories.categories.hashCode() == appState.subCategories.categories.hashCode() && this.deeplink.fireboltDeeplink.hashCode() == appState.deeplink.fireboltDeeplink.hashCode()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same twelve values as equals, in field order, multiplying by 31 between
        // steps. home.sections and subCategories.categories go through JsonSupport.hashStep
        // instead of a direct hashCode call.
        int result = this.deps.hashCode() * 31;
        result = (this.env.hashCode() + result) * 31;
        result = (this.account.hashCode() + result) * 31;
        // hashStep receives the running value after the config hash is added and the sum
        // multiplied by 31, then the multiplier 31 and home.sections.
        result = JsonSupport.hashStep((this.config.hashCode() + result) * 31, 31, this.home.sections);
        result = (this.search.hashCode() + result) * 31;
        result = (this.detail.hashCode() + result) * 31;
        result = (this.player.hashCode() + result) * 31;
        result = (this.category.hashCode() + result) * 31;
        result = JsonSupport.hashStep((this.bookmark.hashCode() + result) * 31, 31, this.subCategories.categories);
        return this.deeplink.fireboltDeeplink.hashCode() + result;
    }

    /**
     * The int argument is not read, so any value gives the same all-default state.
     */
    public AppState(int i) {
        this(new DepsState(0), new EnvState(0), new AccountState(0), new ConfigState(0), new HomeState(0), new SearchState(0), new DetailState(0), new PlayerState(0), new CategoryState(0), new BookmarkState(0), new SubCategoriesState(0), new DeeplinkState(0));
    }
}
