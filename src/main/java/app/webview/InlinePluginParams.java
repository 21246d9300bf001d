/*
 * Holds the settings a plugin web view loads with (URL, access token, user-agent choice, a
 * FontSize, device-ID sending, refresh-on-focus and force-reload) as a value object with
 * field-by-field equals, hashCode and toString. PluginBridge and UrlChangeHandler publish
 * instances through the bridge's mediator, and PluginWebViewUpdater rebuilds one with a new URL
 * while keeping the other fields.
 */
package app.webview;

import app.actions.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class InlinePluginParams {
    public final String url;
    public final String accessToken;
    public final boolean useCustomUserAgent;
    public final FontSize container;
    public final boolean sendUdid;
    public final String udid;
    public final boolean refreshOnFocus;
    public final boolean forceReload;

    public InlinePluginParams(String url, String accessToken, boolean useCustomUserAgent, FontSize container, boolean sendUdid, String udid, boolean refreshOnFocus, boolean forceReload) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.accessToken = accessToken;
        this.useCustomUserAgent = useCustomUserAgent;
        this.container = container;
        this.sendUdid = sendUdid;
        this.udid = udid;
        this.refreshOnFocus = refreshOnFocus;
        this.forceReload = forceReload;
    }

    /**
     * Masked constructor: each set bit in mode swaps one argument for its default (2 accessToken,
     * 4 useCustomUserAgent, 8 container, 16 sendUdid, 32 udid), forceReload is always false and
     * other bits have no effect. E.g. 142 (128+8+4+2) drops accessToken, useCustomUserAgent and
     * container but keeps sendUdid and udid; 176 (128+32+16) drops only sendUdid and udid.
     */
    public InlinePluginParams(String url, String accessToken, boolean useCustomUserAgent, FontSize container, boolean sendUdid, String udid, boolean refreshOnFocus, int mode) {
        this(url, (mode & 2) != 0 ? null : accessToken, (mode & 4) != 0 ? false : useCustomUserAgent, (mode & 8) != 0 ? null : container, (mode & 16) != 0 ? false : sendUdid, (mode & 32) != 0 ? null : udid, refreshOnFocus, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlinePluginParams)) {
            return false;
        }
        InlinePluginParams params = (InlinePluginParams) other;
        // container is compared with ==, by identity, while the strings use null-aware equality.
        return Intrinsics.areEqual(this.url, params.url) && Intrinsics.areEqual(this.accessToken, params.accessToken) && this.useCustomUserAgent == params.useCustomUserAgent && this.container == params.container && this.sendUdid == params.sendUdid && Intrinsics.areEqual(this.udid, params.udid) && this.refreshOnFocus == params.refreshOnFocus && this.forceReload == params.forceReload;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 between steps and
        // counting a null accessToken, container or udid as 0; three booleans go through
        // HashUtil.mix, and forceReload's hash is added last.
        int hashCode = this.url.hashCode() * 31;
        String accessToken = this.accessToken;
        int accessTokenHash = HashUtil.mix((hashCode + (accessToken == null ? 0 : accessToken.hashCode())) * 31, 31, this.useCustomUserAgent);
        FontSize container = this.container;
        int containerHash = HashUtil.mix((accessTokenHash + (container == null ? 0 : container.hashCode())) * 31, 31, this.sendUdid);
        String udid = this.udid;
        return Boolean.hashCode(this.forceReload) + HashUtil.mix((containerHash + (udid != null ? udid.hashCode() : 0)) * 31, 31, this.refreshOnFocus);
    }

    @Override
    public final String toString() {
        return new StringBuilder("InlinePluginParams(url=").append(this.url).append(", accessToken=").append(this.accessToken).append(", useCustomUserAgent=").append(this.useCustomUserAgent)
                .append(", container=").append(this.container).append(", sendUdid=").append(this.sendUdid).append(", udid=").append(this.udid)
                .append(", refreshOnFocus=").append(this.refreshOnFocus).append(", forceReload=").append(this.forceReload).append(")").toString();
    }
}
