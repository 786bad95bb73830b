/*
 * Holds a season number and a title, with equality and hashing over both fields.
 */
package com.brisavio.core.mystra.detail;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonInfo {

	public final int seasonNumber;

	public final String seasonTitle;

	/**
	 * Neither field is checked for null. A null title is allowed, and equals and hashCode handle
	 * it.
	 */
	public SeasonInfo(final int seasonNumber, final String seasonTitle) {
		super();
		this.seasonNumber = seasonNumber;
		this.seasonTitle = seasonTitle;
	}

	@Override
	public final String toString() {
		return "SeasonInfo(seasonNumber=" + this.seasonNumber + ", seasonTitle=" + this.seasonTitle + ")";
	}

	@Override
	public final int hashCode() {
		int hash = this.seasonNumber;
		// For example, season 2 hashes to 2*31 + title hash = 62 + title hash. A null seasonTitle
		// contributes 0, consistent with equals.
		hash = hash * 31 + (this.seasonTitle == null ? 0 : this.seasonTitle.hashCode());
		return hash;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SeasonInfo)) {
			return false;
		} else {
			SeasonInfo info = (SeasonInfo)other;
			// Numbers must match exactly. Titles are compared with areEqual, so two null titles
			// count as equal.
			if (this.seasonNumber != info.seasonNumber) {
				return false;
			}

			if (!Intrinsics.areEqual(this.seasonTitle, info.seasonTitle)) {
				return false;
			}

			return true;
		}
	}
}
