package app.article4;

/**
 * The kinds of message the article page posts to MessageBridge, in ordinal order as its switch
 * table (ActionSwitchMaps) reads them: VALUE carries a "value", MEDIA a media item, LINK a link,
 * ACTION goes to the page's action handler. The constant names are read from the bridge's
 * handling; the page's own type strings are not in the tree.
 */
public enum BridgeMessageType {
    VALUE,
    MEDIA,
    LINK,
    ACTION
}
