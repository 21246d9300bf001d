/*
 * Defines a clickable mention span whose click action depends on the type of the mention it holds.
 * MetaEntitySpan keeps the MentionSearchModel it was constructed with. A ruid or uid profile
 * mention becomes a BasicProfileNode that is passed to host.openProfile. A URL mention's url goes
 * through e_2.K, and a non-null result is passed to host.openUrl. Any other mention type does
 * nothing on click.
 */
package com.renmetix.androidcore.content.mentions

import android.view.View
import app.channels.BasicProfileNode
import com.bumptech.glide.e_2
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable
import com.renmetix.androidcore.engine.database.models.BasicProfile
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.mentions.MentionSearchModel

class MentionsModel {
    class MetaEntitySpan : MentionSpan  {
        val host : MentionSearchModel
        constructor(mentionSearchModel: MentionSearchModel, param: Mentionable, mentionSpanConfig: MentionSpanConfig ) : super(param, mentionSpanConfig) {
            host = mentionSearchModel
        }

        override fun onClick(widget: View) {
            val metaObject = mention
            // The ruid check comes first, so a mention that is both a RuidProfileMentionable and a
            // ProfileMentionable opens by ruid.
            if (metaObject is RuidProfileMentionable) {
                val basicProfileNode = BasicProfileNode(BasicProfile(ruid = metaObject.ruid), host.context)
                // Each open runs in GlobalScope, so the click handler returns at once and the work
                // is not cancelled when the screen goes away.
                GlobalScope.launch{
                    host.openProfile(basicProfileNode, widget)
                }
            } else if (metaObject is ProfileMentionable) {
                val basicProfileNode = BasicProfileNode(BasicProfile(uid = metaObject.uid), host.context)
                GlobalScope.launch{
                    host.openProfile(basicProfileNode, widget)
                }
            } else if (metaObject is UrlMentionable) {
                val adSettings = e_2.K(metaObject.url)
                // When e_2.K returns null, the click is dropped with no feedback.
                if (adSettings != null) GlobalScope.launch{
                    host.openUrl(adSettings, widget)
                }
            }
        }

    }

}
