package com.renmetix.androidcore.engine.context

/**
 * The context of one article item (app.channels.ArticleCell), under the package CellBindingLambda imports
 * it from: the split-layout article list takes the first cell whose context is an article as the one
 * its detail pane opens (DispatchLambda case 2 navigates the detail pane to that ArticleCell).
 */
typealias ItemContext = app.channels.ArticleCell
