/*
 * Writes one channel inside a database call. invoke receives the SQLiteConnection and hands it,
 * with the channel, to one of the owner ChannelRepository's writers chosen by kind, then returns
 * Unit.
 */
package app.article5;

import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Channel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsertChannelTask implements Function1 {
    public final Channel channel;
    /**
     * Kind 1 goes to channelListCache.handle and kind 2 to bookmarkCache.handle; 0 and every other
     * value go to channelCache.insert.
     */
    public final int kind;
    public final ChannelRepository owner;

    public InsertChannelTask(ChannelRepository channelRepository, Channel channel, int kind) {
        this.kind = kind;
        this.owner = channelRepository;
        this.channel = channel;
    }

    @Override // sb.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SQLiteConnection statement = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Every branch checks the connection first, so a null argument throws before any
                // write.
                Intrinsics.checkNotNullParameter(statement, "_connection");
                this.owner.channelCache.insert(statement, this.channel);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(statement, "_connection");
                this.owner.channelListCache.handle(statement, this.channel);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(statement, "_connection");
                this.owner.bookmarkCache.handle(statement, this.channel);
                break;
            default:
                Intrinsics.checkNotNullParameter(statement, "_connection");
                this.owner.channelCache.insert(statement, this.channel);
                break;
        }
        // Unit is returned whichever writer ran; an exception from the writer propagates to the
        // caller instead.
        return Unit.INSTANCE;
    }
}
