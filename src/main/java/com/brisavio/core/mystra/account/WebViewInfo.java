/*
 * Holds a pair of non-null strings, id and url, as an immutable value that is compared and hashed
 * by both fields.
 */
package com.brisavio.core.mystra.account;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewInfo {

    public final String id;
    public final String url;


    public int hashCode() {
        int result = this.id.hashCode();
        // id's hash is multiplied by 31 before url's is added, so swapping id and url usually
        // changes the result.
        return result * 31 + this.url.hashCode();
    }


    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WebViewInfo(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(')');
        return sb.toString();
    }

    public WebViewInfo(String id, String url) {
        // Both checks run before assignment, so a null id or url throws and no instance is
        // created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.url = url;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewInfo)) {
            return false;
        }
        WebViewInfo other = (WebViewInfo) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }
}
