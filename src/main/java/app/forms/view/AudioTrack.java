/*
 * Value object for an audio track's title, URL and MIME type, with field-by-field equality, a
 * matching hash and a readable toString.
 */
package app.forms.view;

import app.actions.HashUtil;

import adapters.BackgroundAdapters;


import kotlin.jvm.internal.Intrinsics;

public final class AudioTrack {
    public final String title;
    public final String url;
    public final String mimeType;

    public AudioTrack(String title, String url, String mimeType) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object other) {
        // All three fields are compared with null-safe Intrinsics.areEqual, so two tracks with
        // null mimeType are equal when their title and url match.
        if (this == other) return true;
        if (!(other instanceof AudioTrack)) return false;
        AudioTrack that = (AudioTrack) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here or hashCode throws NullPointerException; a null mimeType
        // adds 0 instead of its hash.
        int result = HashUtil.combineHash(this.title.hashCode() * 31, this.url, 31);
        String mimeType = this.mimeType;
        return result + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public final String toString() {
        return BackgroundAdapters.appendAndBuild(new StringBuilder("AudioTrack(title=").append(this.title).append(", url=").append(this.url).append(", mimeType="), this.mimeType, ")");
    }
}
