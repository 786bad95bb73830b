/*
 * getType lets a payload be matched to its request through FileType's id-based equality.
 */
package com.brisavio.core.mystra.config;

/**
 * A decoded file that a completed request carries; it tells which file type it was read from.
 */
public interface IRequestPayload {
    FileType getType();
}
