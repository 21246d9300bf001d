// Another version's kinds of DispatchTask that nothing in this version constructs, kept out of the build.
// Each function below holds one branch of DispatchTask.invoke, moved here line for line. This version builds
// DispatchTask only with kinds 0, 1, 2, 3, 5, 10, 12, 14, 16 (ItemCreationCallback), 18 (the secondary
// constructor), 19, 21, 22, 25 and 27; the kinds here name classes or members that exist nowhere in the tree
// (FeedFilter, SurveyItem, AdBanner, FeedState, DispatchFunction, SettingsItem, SettingsRow, SettingsTableModel,
// ObvaVexViewModel.filter, ArticleDao.latestArticles, EditGroupViewModel.onProfileClicked).
package app.quiz

import app.ads.AdBanner
import app.channels.ArticleCell
import app.channels.ProfileCollectionNode
import app.dispatch.DispatchFunction
import app.feed.FeedFilter
import app.feed.FeedState
import app.grid.channel.DateLocationItem
import app.obvavex.ObvaVexViewModel
import app.settings.SettingsItem
import app.settings.table.SettingsRow
import app.settings.table.SettingsTable
import app.settings.table.SettingsTableModel
import app.survey.SurveyItem
import android.view.View
import app.ads.AdItem
import app.channels.ChannelContext
import app.channels.ContextNode
import app.lifecycle.LiveDataMapping
import app.profile.card.ProfileCardContent
import app.actions2.DispatchLambda as MappingLambda
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import com.renmetix.androidcore.engine.database.entity.Profile

/** Kind 4: a context's changes mapped by DispatchLambda 3 over a FeedFilter. Nothing builds DispatchTask(4, ...). */
private fun dispatchTaskKind4(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            4 -> {
                val context = first as ContextNode
                val filter = second as FeedFilter
                LiveDataMapping.map(context.changes(), MappingLambda(filter, 3))
            }
    else -> null
}

/** Kind 6: a SurveyItem's click. Nothing builds DispatchTask(6, ...). */
private fun dispatchTaskKind6(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            6 -> {
                (first as SurveyItem).onClick(second as View)
                Unit
            }
    else -> null
}

/** Kind 7: an AdBanner's click. Nothing builds DispatchTask(7, ...). */
private fun dispatchTaskKind7(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            7 -> {
                (first as AdBanner).onClick(second as View)
                Unit
            }
    else -> null
}

/** Kind 8: an ad's visibility over FeedState.current (DispatchFunction 10). Nothing builds DispatchTask(8, ...). */
private fun dispatchTaskKind8(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            8 -> {
                val ad = first as AdItem
                val cell = second as ArticleCell
                LiveDataMapping.map(FeedState.current, DispatchFunction(10, ad, cell))
            }
    else -> null
}

/** Kind 15: a people card over ObvaVexViewModel.filter() (ProfileCardContent takes a map, root node and card style here). Nothing builds DispatchTask(15, ...). */
private fun dispatchTaskKind15(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            15 -> {
                val node = first as ProfileCollectionNode
                val filter = (second as ObvaVexViewModel).filter()
                ProfileCardContent(node, filter, 31)
            }
    else -> null
}

/** Kind 17: an event item's latest articles (ArticleDao.latestArticles exists nowhere; kind 19 is this version's query). Nothing builds DispatchTask(17, ...). */
private fun dispatchTaskKind17(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            17 -> {
                val channelContext = first as ChannelContext
                val item = second as DateLocationItem
                val dao = channelContext.database().articleDao()
                val channel = channelContext.channel
                // The query is limited to the 20 latest articles of the channel's id and category.
                LiveDataMapping.switchMap(dao.latestArticles(20, channel.id, channel.category), MappingLambda(item, 16) as (Any?) -> androidx.lifecycle.LiveData<Any?>)
            }
    else -> null
}

/** Kind 20: the group properties screen's profile click (EditGroupViewModel has no onProfileClicked). Nothing builds DispatchTask(20, ...). */
private fun dispatchTaskKind20(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            20 -> {
                val fragment = first as EditGroupConversationPropertiesFragment
                val profile = second as Profile
                fragment.viewModel.onProfileClicked(profile)
                Unit
            }
    else -> null
}

/** Kind 26: a SettingsItem's click. Nothing builds DispatchTask(26, ...). */
private fun dispatchTaskKind26(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            26 -> {
                (first as SettingsItem).onClick(second as View)
                Unit
            }
    else -> null
}

/** Kind 28: a settings table row's model (SettingsRow, SettingsTableModel). Nothing builds DispatchTask(28, ...). */
private fun dispatchTaskKind28(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            28 -> {
                val table = first as SettingsTable
                val row = second as SettingsRow
                SettingsTableModel(table, row)
            }
    else -> null
}

/** Kind 24: a failed reporter upload's alert, whose retry (DialogClickListener 1) is moved out too. Nothing builds DispatchTask(24, ...). */
private fun dispatchTaskKind24(kind: Int, first: Any?, second: Any?): Any? = when (kind) {
            24 -> {
                val feature = first as ArticleBookmarkFeature
                val job = second as JobInfo
                var errorMessage = job.outputData.getString("ERROR_MESSAGE")
                val context = (feature as app.feature.FeatureBase).source as ContextNode // FeatureBase keeps the feature's context as its source
                val presenter = context.alertPresenter()
                val title = context.localizer().getString(StringKey.EMPTY_ERROR_TITLE)
                // A blank error text counts as missing, so the localized default message is shown
                // instead of an empty one.
                if (errorMessage.isNullOrBlank()) {
                    errorMessage = null
                }
                val message = errorMessage ?: context.localizer().getString(StringKey.EMPTY_ERROR_MESSAGE)
                val confirm = context.localizer().getString(StringKey.EMPTY_ERROR_BUTTON)
                val cancel = context.localizer().getString(StringKey.SOCIAL_WALL_SAVE_AS_DRAFT_DISCARD)
                val params = AlertParams(title, message, confirm, cancel)
                val listener = DialogClickListener(1, feature, job)
                val events = presenter.components // the sender's components, whose controller slot showDialog posts to
                val request = AlertRequest(params, listener, true)
                // The alert is posted as an event rather than shown directly, so whoever observes
                // the presenter's requests displays it.
                postEvent(events.controller as EventLiveData, request)
                Unit
            }
    else -> null
}
