/*
 * Four outcomes; Unknown is declared first, so its ordinal is 0.
 */
package com.brisavio.core.mystra.account;

/**
 * Outcome of the last parental PIN check.
 */
public enum PinResult {
    Unknown,
    Correct,
    Wrong,
    NotSet
}
