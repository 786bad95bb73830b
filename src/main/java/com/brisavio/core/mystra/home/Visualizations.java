/*
 * Lists four ways a landing can present its strips, as plain constants.
 */
package com.brisavio.core.mystra.home;

/**
 * How a landing shows its strips.
 */
public enum Visualizations {
    Strips,
    Tabs,
    Live,
    Search
}
