package app.images

import app.article3.ArticleStreamLoader
import app.config.RetrofitServiceFactory
import app.core.AppController
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.io.InputStream

/**
 * Glide fetcher of one image URL (ImageUrlModelLoader's): ArticleStreamLoader asks the server for the
 * image at the requested width, through the article image service or, when direct, from the URL itself,
 * and hands the stream to Glide.
 */
class ImageUrlFetcher(
    @JvmField val model: GlideUrl,
    @JvmField val width: Int,
    @JvmField val controller: AppController,
    @JvmField val serviceFactory: RetrofitServiceFactory,
    @JvmField val direct: Boolean,
) : DataFetcher<InputStream> {

    /** The stream handed to Glide, closed in cleanup. */
    @JvmField var stream: InputStream? = null

    /** Glide calls this on its own loader thread, so the load runs there to its end. */
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        runBlocking { ArticleStreamLoader(this@ImageUrlFetcher, callback).load() }
    }

    override fun cleanup() {
        try {
            stream?.close()
        } catch (_: IOException) {
        }
    }

    override fun cancel() {}

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE
}
