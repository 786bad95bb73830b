/*
 * Holds everything that describes one request in immutable fields, and builds new values instead
 * of changing old ones. The twelve-argument constructor checks and stores its arguments. The
 * masked constructor fills defaults for the bits it tests and then delegates to it, and
 * copy$default derives a new request from an existing one in the same way. refreshRequest may hold
 * another MystraRequest, so equals, hashCode and toString recurse into it.
 */
package com.brisavio.core.mystra.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MystraRequest {
    public final String additionalPath;
    public final boolean addCookies;
    public final Map headers;
    public final HttpMethod method;
    public final Map parameters;
    public final String path;
    public final int timeout;
    public final String jsonForLocalStorage;
    public final Map jsonBody;
    /**
     * The only field that may be null; the constructor checks every other reference field.
     */
    public final MystraRequest refreshRequest;
    public final String key;
    public final String mpxToken;

    public MystraRequest() {
        // 4095 has all twelve bits from 1 to 2048 set, so every argument the masked constructor
        // tests takes its default: path "", HttpMethod.Get, fresh empty maps, empty strings and a
        // null refreshRequest.
        this(null, null, null, null, null, null, null, null, 4095);
    }

    // Each set bit of mask keeps the value of request instead of the given argument
    public static MystraRequest copy$default(MystraRequest request, String path, HttpMethod method, int timeout, Map jsonBody, LinkedHashMap headers, Map parameters, String key, boolean addCookies, String mpxToken, MystraRequest refreshRequest, int mask) {
        if ((mask & 1) != 0) {
            path = request.path;
        }
        if ((mask & 2) != 0) {
            method = request.method;
        }
        if ((mask & 4) != 0) {
            timeout = request.timeout;
        }
        if ((mask & 8) != 0) {
            jsonBody = request.jsonBody;
        }
        // A separate Map local is needed because request.headers is typed Map and cannot go into
        // the LinkedHashMap parameter.
        Map headersMap = headers;
        if ((mask & 16) != 0) {
            headersMap = request.headers;
        }
        if ((mask & 32) != 0) {
            parameters = request.parameters;
        }
        if ((mask & 128) != 0) {
            key = request.key;
        }
        if ((mask & 512) != 0) {
            addCookies = request.addCookies;
        }
        if ((mask & 1024) != 0) {
            mpxToken = request.mpxToken;
        }
        if ((mask & 2048) != 0) {
            refreshRequest = request.refreshRequest;
        }
        // The checks run after the substitutions, so a null argument passes when its bit takes the
        // field from request and throws otherwise.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(jsonBody, "jsonBody");
        Intrinsics.checkNotNullParameter(headersMap, "headers");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        String additionalPath = request.additionalPath;
        Intrinsics.checkNotNullParameter(additionalPath, "additionalPath");
        String newKey = key;
        Intrinsics.checkNotNullParameter(newKey, "key");
        String jsonForLocalStorage = request.jsonForLocalStorage;
        Intrinsics.checkNotNullParameter(jsonForLocalStorage, "jsonForLocalStorage");
        String newMpxToken = mpxToken;
        Intrinsics.checkNotNullParameter(newMpxToken, "mpxToken");
        // The maps are passed by reference, so for every kept bit the new request shares jsonBody,
        // headers or parameters with request.
        return new MystraRequest(path, method, timeout, jsonBody, headersMap, parameters, additionalPath, newKey, jsonForLocalStorage, addCookies, newMpxToken, refreshRequest);
    }

    public int hashCode() {
        // Folds every field in declaration order with multiplier 31, using 1 or 0 for addCookies
        // and 0 for a null refreshRequest. These are the same fields that equals compares, so
        // equal requests hash alike.
        int hashCode = this.path.hashCode() * 31;
        HttpMethod httpMethod = this.method;
        return ((((((((((httpMethod.hashCode() + hashCode) * 31 + this.timeout) * 31 + this.jsonBody.hashCode()) * 31 + this.headers.hashCode()) * 31 + this.parameters.hashCode()) * 31 + this.additionalPath.hashCode()) * 31 + this.key.hashCode()) * 31 + this.jsonForLocalStorage.hashCode()) * 31 + (this.addCookies ? 1 : 0)) * 31 + this.mpxToken.hashCode()) * 31 + (this.refreshRequest == null ? 0 : this.refreshRequest.hashCode());
    }

    public String toString() {
        return "MystraRequest(path=" + this.path + ", method=" + this.method + ", timeout=" + this.timeout + ", jsonBody=" + this.jsonBody + ", headers=" + this.headers + ", parameters=" + this.parameters + ", additionalPath=" + this.additionalPath + ", key=" + this.key + ", jsonForLocalStorage=" + this.jsonForLocalStorage + ", addCookies=" + this.addCookies + ", mpxToken=" + this.mpxToken + ", refreshRequest=" + this.refreshRequest + ")";
    }

    /**
     * All null checks run before any field is assigned, so a failing check throws before anything
     * is stored.
     */
    public MystraRequest(String path, HttpMethod method, int timeout, Map jsonBody, Map headers, Map parameters, String additionalPath, String key, String jsonForLocalStorage, boolean addCookies, String mpxToken, MystraRequest refreshRequest) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(jsonBody, "jsonBody");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(additionalPath, "additionalPath");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(jsonForLocalStorage, "jsonForLocalStorage");
        Intrinsics.checkNotNullParameter(mpxToken, "mpxToken");
        this.path = path;
        this.method = method;
        this.timeout = timeout;
        this.jsonBody = jsonBody;
        this.headers = headers;
        this.parameters = parameters;
        this.additionalPath = additionalPath;
        this.key = key;
        this.jsonForLocalStorage = jsonForLocalStorage;
        this.addCookies = addCookies;
        this.mpxToken = mpxToken;
        this.refreshRequest = refreshRequest;
    }

    // Each set bit of mask replaces the matching argument with its default
    public MystraRequest(String path, HttpMethod method, LinkedHashMap jsonBody, LinkedHashMap parameters, String key, String jsonForLocalStorage, String mpxToken, MystraRequest refreshRequest, int mask) {
        // Bits 1, 2, 8, 32, 128, 256, 1024 and 2048 select defaults for path, method, jsonBody,
        // parameters, key, jsonForLocalStorage, mpxToken and refreshRequest. Whatever the mask,
        // timeout is 30, headers is a new empty map, additionalPath is "" and addCookies is false,
        // so bits 4, 16, 64 and 512 have no effect here. Each defaulted map is a fresh
        // LinkedHashMap and is not shared between instances.
        this((mask & 1) != 0 ? "" : path, (mask & 2) != 0 ? HttpMethod.Get : method, 30, (mask & 8) != 0 ? new LinkedHashMap() : jsonBody, new LinkedHashMap(), (mask & 32) != 0 ? new LinkedHashMap() : parameters, "", (mask & 128) != 0 ? "" : key, (mask & 256) != 0 ? "" : jsonForLocalStorage, false, (mask & 1024) != 0 ? "" : mpxToken, (mask & 2048) != 0 ? null : refreshRequest);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MystraRequest)) {
            return false;
        }
        MystraRequest mystraRequest = (MystraRequest) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // difference. refreshRequest is compared through its own equals, which follows the chain
        // down.
        if (!Intrinsics.areEqual(this.path, mystraRequest.path)) {
            return false;
        }
        if (this.method != mystraRequest.method) {
            return false;
        }
        if (this.timeout != mystraRequest.timeout) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonBody, mystraRequest.jsonBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, mystraRequest.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, mystraRequest.parameters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalPath, mystraRequest.additionalPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, mystraRequest.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonForLocalStorage, mystraRequest.jsonForLocalStorage)) {
            return false;
        }
        if (this.addCookies != mystraRequest.addCookies) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mpxToken, mystraRequest.mpxToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshRequest, mystraRequest.refreshRequest)) {
            return false;
        }
        return true;
    }
}
