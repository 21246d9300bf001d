/*
 * Builds one SQL channel query from a config section and runs it through the channel repository.
 * It can run once or as observable data, and each row is wrapped in a ChannelContext under the
 * same parent. The query lists a ChannelContext parent's children or root channels, then applies
 * the include and exclude maps, then fixes the sort. Event filters compare against the current
 * time shifted by the locale settings' offsets.
 */
package app.channels

import androidx.lifecycle.MediatorLiveData
import com.renmetix.androidcore.engine.database.entity.Channel
import app.config2.ConfigResolver
import params.lookup
import sql.ChannelQueryBuilder
import app.feature.ConfigSection
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChannelSource(
  data: Map<String, Any>,
  val parent: ContextNode
) : ConfigSection(1, data) {

  /**
   * Created on first use and then reused, so every event filter this instance builds compares
   * against that same instant.
   */
  private val now by lazy { Calendar.getInstance() }
  val dataSource = parent.getDatabase().channelRepository()

  suspend fun loadChannels(): List<ChannelContext> =
    dataSource.queryChannels(buildChannelQuery().build())
      .map { ChannelContext(it, parent) }

  fun observeChannels() = run {
    val source = dataSource.observeChannels(buildChannelQuery().build())
    val mediator = MediatorLiveData<List<Channel>>()
    // The mediator forwards each list the repository emits. The lambda below wraps each Channel in
    // a ChannelContext.
    mediator.addSource(source) { mediator.value = it }
    g2.h0_2.l(mediator) { channels: List<Channel> -> channels.map { ChannelContext(it, parent) } }
  }

  suspend fun loadFirstChannel(): ChannelContext? =
    dataSource.queryChannels(buildChannelQuery().apply { limit(1) }.build()).firstOrNull()?.let { ChannelContext(it, parent) }

  /**
   * The offset is subtracted from milliseconds: with now at 10:00:00 and an offset of 3,600,000,
   * the time 09:00:00 is formatted.
   */
  fun formatEventStartTime(config: ConfigResolver): String = SimpleDateFormat(Channel.eventDateFormat).format(
    Date(
      now.timeInMillis
        .minus(config.getLocaleSettings().startOffset())
    )
  )

  fun formatEventEndTime(config: ConfigResolver): String = SimpleDateFormat(Channel.eventDateFormat).format(
    Date(
      now.timeInMillis
        .minus(config.getLocaleSettings().endOffset())
    )
  )



  fun buildChannelQuery(): ChannelQueryBuilder =
    ChannelQueryBuilder("channel").apply {
      // A malformed configuration only drops the remaining filters, sorting is always applied.
      runCatching {
        when (val node = parent) {
          is ChannelContext -> {
            // Under a channel, the link table keeps only the rows whose parent id and category
            // match that channel.
            innerJoin("channelchannel", "channel.id = channelchannel.childId")
            whereArg(node.channel.id, "channelchannel.parentId=?")
            whereArg(node.channel.category, "channelchannel.parentChannelCategory=?")
          }

          else -> {
            // A missing setting counts as true, so a top-level list shows only root channels
            // unless the section sets it to false.
            if ("includeOnlyRootChannels".lookup(data, _default = true).asBoolean() ?: true) {
              whereArg(true, "root = ?")
            }
          }
        }

        whereArg("platform_channel", "category=?")

        ("include".lookup(data, _default = true).valueAs(Map::class.java, true) as Map<*, *>?)?.let {
          applyFilters(it, exclude = false)
        }
        ("exclude".lookup(data, _default = true).valueAs(Map::class.java, true) as Map<*, *>?)?.let {
          applyFilters(it, exclude = true)
        }
      }

      // For a child list, child_sort breaks user_sort ties before the channel's own sort.
      orderBy("user_sort", true)
      when (parent) {
        is ChannelContext -> {
          orderBy("channelchannel.child_sort", true)
        }
      }
      orderBy("sort", true)
    }

  /**
   * Ids are parsed to Long and non-numbers are dropped: ["5", "x"] filters on [5], while ["x"]
   * adds no id condition.
   */
  @Suppress("UNCHECKED_CAST")
  private fun ChannelQueryBuilder.applyFilters(filters: Map<*, *>, exclude: Boolean) {
    ("id".lookup(filters, _default = true).valueAs(List::class.java, true) as? List<String>)?.takeIf { it.isNotEmpty() }
      ?.mapNotNull { it.toLongOrNull() }
      ?.takeIf { it.isNotEmpty() }
      ?.let { if (exclude) whereNotIn("id", it) else whereIn("id", it) }

    ("type".lookup(filters, _default = true).valueAs(List::class.java, true) as? List<*>)?.takeIf { it.isNotEmpty() }
      ?.let { if (exclude) whereNotIn("type", it) else whereIn("type", it) }

    ("tags".lookup(filters, _default = true).valueAs(List::class.java, true) as? List<*>)?.takeIf { it.isNotEmpty() }
      ?.let {
        // Channel ids with a matching tag are selected in a subquery, and the channel row is
        // tested against it.
        val tagQuery = ChannelQueryBuilder("channeltag", "DISTINCT channelId").apply {
          whereIn("tag", it)
        }
        whereSubquery(if (exclude) "channel.id NOT IN" else "channel.id IN", tagQuery)
      }

    val liveEvent = "liveEvent".lookup(filters, _default = true).asBoolean()
    if (liveEvent == true) {
      // The placeholders take the start time, then the end time. The exclude form still keeps only
      // event rows that have both dates set.
      whereArg("event", "type=?")
      where(
        if (exclude) "eventStart IS NOT NULL AND eventEnd IS NOT NULL AND NOT (datetime(eventStart) <= datetime(?) AND datetime(eventEnd) > datetime(?))"
        else "eventStart IS NOT NULL AND eventEnd IS NOT NULL AND datetime(eventStart) <= datetime(?) AND datetime(eventEnd) > datetime(?)",
        listOf(
          formatEventStartTime(parent.getChannelData()),
          formatEventEndTime(parent.getChannelData())
        )
      )
    }

    val upcomingEvent = "upcomingEvent".lookup(filters, _default = true).asBoolean()
    if (upcomingEvent == true) {
      if (exclude) {
        whereArg("event", "type=?")
        // Exclusion keeps the events whose start is not after the shifted start time.
        whereArg(formatEventStartTime(parent.getChannelData()), "eventStart IS NOT NULL AND NOT datetime(eventStart) > datetime(?)")
      } else if (liveEvent == true) {
        // With the live filter also set, upcoming events are added through orWhere instead of
        // narrowing the live condition.
        orWhere(
          "type=? AND eventStart IS NOT NULL AND  datetime(eventStart) > datetime(?)",
          listOf("event", formatEventStartTime(parent.getChannelData()))
        )
      } else {
        whereArg("event", "type=?")
        whereArg(formatEventStartTime(parent.getChannelData()), "eventStart IS NOT NULL AND  datetime(eventStart) > datetime(?)")
      }
    }

    if ("pastEvent".lookup(filters, _default = true).asBoolean() == true) {
      if (exclude) {
        whereArg("event", "type=?")
        // Past events are judged by eventEnd against the end-offset time.
        whereArg(formatEventEndTime(parent.getChannelData()), " eventEnd IS NOT NULL AND NOT datetime(eventEnd) < datetime(?)")
      } else if (liveEvent != true && upcomingEvent != true) {
        // Past events are added with whereArg only when neither live nor upcoming is requested;
        // otherwise they go through orWhere.
        whereArg("event", "type=?")
        whereArg(formatEventEndTime(parent.getChannelData()), " eventEnd IS NOT NULL AND datetime(eventEnd) < datetime(?)")
      } else {
        orWhere(
          "type=? AND eventEnd IS NOT NULL AND datetime(eventEnd) < datetime(?)",
          listOf("event", formatEventEndTime(parent.getChannelData()))
        )
      }
    }
  }
}
