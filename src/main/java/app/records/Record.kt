package app.records

/**
 * A page of the media viewer's pager as CellBindingLambda case 11 takes it: the payload provider of
 * MediaViewerFragment's diff (DispatchLambda case 4) gets the pager's items, HorizontalScrollGuard pages,
 * and hands on their view type (value, written beside CellBindingLambda).
 */
typealias Record = app.messenger.media.HorizontalScrollGuard
