/*
 * Names three request methods; no other HTTP method has a constant here.
 */
package com.brisavio.core.mystra.utils;

/**
 * The HTTP method of a MystraRequest.
 */
public enum HttpMethod {
    Get,
    Post,
    Head
}
