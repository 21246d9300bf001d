package app.article5

import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.renmetix.androidcore.engine.database.entity.Channel

/**
 * The read behind ChannelRepository.observeChannel's flow (kind 1, its only use): prepares the raw
 * query's SQL on the connection, binds the query's arguments and reads every row as a Channel
 * (ChannelRepository.readChannel), as Room's generated raw-query reads do.
 */
class RawQueryBlock(
    private val sql: String,
    private val query: RoomRawQuery,
    private val repository: ChannelRepository,
    private val kind: Int,
) : (SQLiteConnection) -> List<Channel> {

    override fun invoke(connection: SQLiteConnection): List<Channel> {
        val statement = connection.prepare(sql)
        try {
            query.getBindingFunction().invoke(statement)
            val rows = ArrayList<Channel>()
            while (statement.step()) {
                rows.add(ChannelRepository.readChannel(statement))
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
