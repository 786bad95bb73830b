/*
 * Marks the config file as a FileType by passing its own constant to the superclass.
 */
package com.brisavio.core.rte.config;

import com.brisavio.core.mystra.config.FileType;

/**
 * The RTE config file (config.json of the selected env and platform).
 */
public final class RteConfigFile extends FileType {
    /**
     * Differs from RteLabelsFile's 2, which keeps the two kinds apart.
     */
    public static final int type = 1;

    public RteConfigFile() {
        super(type);
    }
}
