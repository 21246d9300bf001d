package app.channels

import app.core2.AppViewModel

/**
 * The view model an article's screens run their model-scoped work in and report to: the app-wide
 * view model (ContextNode.viewModel()), whose scope outlives the detail and popup fragments.
 * Guess: the cell has no view model of its own in this version.
 */
fun ArticleCell.getViewModel(): AppViewModel = viewModel()

/**
 * Reported once an article's screen is shown (the popup's H()). Guess: the app's point for asking
 * the notification permission once content was seen (requestNotificationPermission registers the
 * push token when granted and asks only while it was never asked).
 */
fun AppViewModel.notifyShown() = requestNotificationPermission()
