/*
 * Three grouping modes; their ordinals follow declaration order, so AZ is 0.
 */
package com.brisavio.core.mystra.home;

/**
 * How the assets of a strip are grouped.
 */
public enum GroupedBy {
    AZ,
    Days,
    Latest
}
