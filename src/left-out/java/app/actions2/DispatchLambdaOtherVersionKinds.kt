// Another version's kinds of DispatchLambda that nothing in this version constructs, kept out of the build.
// Each function below holds one branch of DispatchLambda.invoke, moved here line for line. This version builds
// app.actions2.DispatchLambda with types 1, 2, 5, 6, 7, 9, 12, 13, 14, 15, 16, 17, 20, 22, 25, 26, 27 and 28 (and 3
// only from DispatchTask's other-version kind 4); the types here name classes or members that exist nowhere in the
// tree (BoxGridStyle, ChannelContext.createDisplay, app.conversation2.MessageLoadJob).
package app.actions2

import app.layout.card.BoxLayout
import app.article.model.MessageWithSender
import app.conversation.ConversationViewModel
import app.conversation2.MessageLoadJob
import app.grid.channel.BoxGridStyle
import app.grid.channel.ChannelThumbType
import app.media.MediaFrameProvider
import app.messenger.layout.BarLayoutItem
import androidx.lifecycle.liveData
import app.channels.ArticleCell
import app.channels.ChannelContext
import app.style.ThemeColorKey
import kotlinx.coroutines.Dispatchers

/** Type 19: a box grid's cells restyled (BoxGridStyle exists nowhere; ArticleCell has no copy). Nothing builds DispatchLambda(..., 19). */
private fun dispatchLambdaType19(type: Int, value: Any?, item: Any?): Any? = when (type) {
            19 -> {
                value as BoxGridStyle

                item as List<ArticleCell>

                item.map {
                    it.copy(BoxLayout(value.channelContext, value.gridStyle()))
                }
            }

    else -> null
}

/** Type 21: a bar layout's channel cells (ChannelContext.createDisplay exists nowhere). Nothing builds DispatchLambda(..., 21). */
private fun dispatchLambdaType21(type: Int, value: Any?, item: Any?): Any? = when (type) {
            21 -> {
                value as BarLayoutItem
                item as List<ChannelContext>

                item.map {
                    // The thumb type falls back to NORMAL when the style has no thumb type or its
                    // label maps to null. It depends only on the style, so every channel gets the
                    // same type.
                    val type = value.getStringValue(ThemeColorKey.CHANNEL_THUMB_TYPE)?.let {
                        MediaFrameProvider.findTrackKindByLabel(it)
                    } ?: ChannelThumbType.NORMAL

                    it.createDisplay(
                        type, mapOf(
                            "style" to mapOf(
                                "gridLayoutType" to value.layoutType.key,
                                "heightRatio" to
                                        (value.getFloatValue(ThemeColorKey.THUMB_HEIGHT_RATIO) ?: 1.0f)

                            )
                        )
                    )
                }
            }

    else -> null
}

/** Type 23: a conversation message's load job (MessageLoadJob exists nowhere). Nothing builds DispatchLambda(..., 23). */
private fun dispatchLambdaType23(type: Int, value: Any?, item: Any?): Any? = when (type) {
            23 -> {
                value as ConversationViewModel
                item as MessageWithSender?

                liveData(Dispatchers.IO) {
                    // A null message is passed through to the load job unchanged.
                    MessageLoadJob(item, value).collect()
                }
            }

    else -> null
}
