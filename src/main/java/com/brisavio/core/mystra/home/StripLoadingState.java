/*
 * StripModel starts in Loading by default, and copy can replace the state.
 */
package com.brisavio.core.mystra.home;

/**
 * Where a strip is in its loading.
 */
public enum StripLoadingState {
    Loading,
    Loaded,
    Error
}
