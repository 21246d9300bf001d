package app.obvavex

import app.channels.ChannelContext
import app.content.ContentType
import app.mapping.ProfileCollectionType

class LoadChannelCoroutine2(private val viewModel: ObvaVexViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Java: new LoadChannelCoroutine2(viewModel, null), launched as a coroutine block. */
    constructor(viewModel: ObvaVexViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {


        /** Failures are swallowed */
        runCatching {

            val holder = viewModel.holder

            /** Channel-based collections are synced for the channel while the loading indicator shows */
            if (holder.collection.type == ProfileCollectionType.CHANNEL_BASED) {

                // Any exception, including from syncChannel, is swallowed by runCatching after
                // the indicator is reset.
                viewModel.loadingState.setValue(true)
                try {
                    holder.rootContext.appServices.scheduleStore
                        .syncChannel(
                            holder.collection.id,
                            (holder.parent as? ChannelContext)?.channel?.takeIf {
                                // Any other channel type is passed as null.
                                it.getContentType() == ContentType.PEOPLE_FINDER
                            }
                        )
                } finally {
                    viewModel.loadingState.setValue(false)
                }
            }
            else {

                if (viewModel.shouldLoadProfiles())
                    viewModel.loadProfiles()

                // Runs after loading, and also when no load was needed.
                viewModel.reset()

            }
        }
    }
}
