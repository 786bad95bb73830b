/*
 * Marks the labels file as a FileType with its own constant, distinct from RteConfigFile's 1.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.config.FileType;

/**
 * The RTE labels file of the selected language.
 */
public final class RteLabelsFile extends FileType {
    public static final int type = 2;

    public RteLabelsFile() {
        super(type);
    }
}
