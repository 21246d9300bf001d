package com.renmetix.androidcore.engine.media

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import app.core2.getComponents
import app.tasks.ImageRequestOptions
import app.article3.ImageUrlModelLoaderFactory
import cache.DiskCacheFactory
import com.bumptech.glide.load.model.UrlUriLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import java.io.InputStream

@GlideModule
class CoreGlideModule : AppGlideModule() {
   override fun registerComponents(
      context: Context,
      glide: Glide,
      registry: Registry
   ) {
      val decoderSupport = context.getComponents().platformServices
      // Registers a model loader for Uri inputs alongside Glide's defaults.
      // Guess: R8's merged factory H3.C_2 kind 7 is UrlUriLoader.StreamFactory (its Registry.j dropped the constant
      // InputStream class): http(s) Uris go through the GlideUrl loaders, so through the app's own one below.
      registry.append(Uri::class.java, InputStream::class.java, UrlUriLoader.StreamFactory())
      // Image URL models decode through the shared bitmap pool and decoder support from app
      // components.
      registry.append(
         GlideUrl::class.java, InputStream::class.java,
         ImageUrlModelLoaderFactory(context.getComponents().appScope, decoderSupport) as ModelLoaderFactory<GlideUrl, InputStream>
      )
   }

   override fun applyOptions(
      context: Context,
      builder: GlideBuilder
   ) {
      // 220 MiB disk cache
      builder.setDiskCache(
         DiskCacheFactory(
            context,
            230686720
         )
      )

      // ARGB_8888 keeps full colour and alpha at 4 bytes per pixel, at twice the memory of
      // RGB_565.
      builder.setDefaultRequestOptions(
         ImageRequestOptions(
            RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888),
            22
         )
      )
   }
}
