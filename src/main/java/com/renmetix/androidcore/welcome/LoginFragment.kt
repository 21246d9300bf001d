/*
 * Builds the login screen from configuration. The lazily loaded styleParams supply a "type" entry,
 * and "video" picks a video layout while any other value, or none, picks a plain one. Both
 * branches build a LoginStyle, create a fragment-scoped ThemeViewModel through NavViewModelFactory
 * together with the activity's AppViewModel, and bind it to the view lifecycle. The video branch
 * plays a looping, muted asset into a VideoSurfaceView and fades four views in one after another.
 * onStart fires the tracker's onAppear only while the view model's isLoading is false, and both
 * onStart and onStop set that flag to true.
 */
package com.renmetix.androidcore.welcome

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core2.AppViewModel
import app.core2.components
import com.renmetix.androidcore.R
import com.sherazkhilji.videffects.view.VideoSurfaceView
import app.conditions.ConditionKeys
import config.ConfigProvider
import app.ui.binding.LoginBaseBinding
import app.ui.binding.VideoPlayerBinding
import app.editgroup.NavViewModelFactory
import effects.VideoEffect
import java.lang.ref.WeakReference
import app.theme2.ThemeViewModel
import app.theme2.TypefaceProvider
import messaging.LoginStyle
import views.ViewExtensions

class LoginFragment : Fragment() {
    /**
     * Assigned only in onCreateView. onStart and onStop read it, so they depend on the view having
     * been created first.
     */
    private lateinit var viewModel: ThemeViewModel
    /**
     * Stays null unless the video branch opened its asset. The pause, resume and destroy calls
     * then do nothing.
     */
    private var videoViewRef: WeakReference<VideoSurfaceView>? = null
    /**
     * The ConfigProvider initializer runs once, on first access. When the result is null, every
     * lookup below falls back: the layout is plain and the button colour is colorPrimary.
     */
    private val styleParams: Map<String, Any>? by lazy(ConfigProvider(29))

    override fun onPause() {
        super.onPause()
        videoViewRef?.get()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoViewRef?.get()?.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.isLoading = true
    }

    override fun onStart() {
        super.onStart()
        // The once flag (isLoading, not the callback's initialized) lives on the view model, so onAppear fires once per view model
        // rather than on every start.
        if (isAdded && !viewModel.isLoading) {
            viewModel.isLoading = true
            viewModel.tracker.onAppear()
        }
    }

    private fun buildStyle(context: Context): LoginStyle {
        val params = styleParams?.let { ConditionKeys.resolve("style", it, true).valueAs(Map::class.java, false) }
        val requestQueue = context.components.requestQueue

        return LoginStyle().apply {
            // The alpha byte 0x59 is 89 of 255, so this is black at about 35% opacity.
            scrimColor = Color.parseColor("#59000000")
            shadowColor = Color.BLACK
            buttonColor = params?.let { ConditionKeys.resolve("loginButtonColor", it, true).valueAs(String::class.java, true) }?.let {
                // parseColor throws IllegalArgumentException, which is a RuntimeException, for
                // text it can't read. The colour then becomes null and falls through to
                // colorPrimary, while a value such as "#FF0000" is used as given.
                try { Color.parseColor(it) } catch (e: RuntimeException) { null }
            } ?: context.getColor(R.color.colorPrimary)
            // The lazy wrappers defer each TypefaceProvider until its font is first read.
            titleFont = lazy(TypefaceProvider(params, requestQueue, 0))
            bodyFont = lazy(TypefaceProvider(params, requestQueue, 1))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires a non-null container, since the activity is found from it; a null container
        // throws here.
        val activity = ViewExtensions.findActivity(container!!)
        // Scoped to the activity's store, so fragments of the same activity get the same
        // AppViewModel instance.
        val appViewModel: AppViewModel = ViewModelProvider.create(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        )[AppViewModel::class]
        val type = styleParams?.let { ConditionKeys.resolve("type", it, true).valueAs(String::class.java, false) }
        when (type) {
            "video" -> {
                val binding = VideoPlayerBinding.inflate(inflater, container, false)
                val videoView = binding.videoSurface
                // This shadows the container parameter, so from here on container means the
                // inflated root view.
                val container: View = binding.root
                val context = container.context
                val style = buildStyle(container.context)
                val args = NavViewModelFactory(appViewModel, context.components, style, styleParams)
                // Scoped to this fragment's own store, so the factory runs only when no
                // ThemeViewModel exists there yet, and later calls reuse it.
                viewModel = ViewModelProvider.create(viewModelStore, args, defaultViewModelCreationExtras)[ThemeViewModel::class]
                // Binding to viewLifecycleOwner ties the observed data to the view's lifetime
                // rather than the fragment's.
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setViewModel(viewModel)
                (styleParams?.let { ConditionKeys.resolve("params.video", it, true).valueAs(String::class.java, false) })?.let {
                    // The asset is looked up under build_assets/. If it can't be opened, fd is
                    // null and the video setup is skipped, which leaves videoViewRef null.
                    val fd = try { container.context.assets.openFd("build_assets/$it") } catch (e: Throwable) { null }
                    fd?.run {
                        videoViewRef = WeakReference(videoView)
                        val player = MediaPlayer().apply {
                            // Offset and length are passed because an asset descriptor can cover
                            // only a slice of the underlying file.
                            setDataSource(fileDescriptor, startOffset, declaredLength)
                            setVolume(0F, 0F)
                            isLooping = true
                        }
                        videoView.init(player, VideoEffect(0))
                        // The asset descriptor is closed once it has been handed to the player and
                        // the player to the view.
                        close()
                    }
                }
                listOf(
                    binding.subtitleView,
                    binding.titleView,
                    binding.container,
                    binding.actionButton
                ).forEachIndexed { index, view ->
                    view.animate().run {
                        alpha(1F)
                        translationY(1F)
                        duration = 650L
                        // Each view fades for 650 ms. Index 0 starts at 650 ms, 1 at 1000, 2 at
                        // 1350 and 3 at 1700, so the last finishes at 2350 ms.
                        startDelay = 650L + (index * 350)
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                }
                return container
            }
            else -> {
                // The plain layout gets the same view-model setup, with no video and no entry
                // animation.
                val binding = LoginBaseBinding.inflate(inflater, container, false)
                val container: View = binding.root
                val context = container.context
                val style = buildStyle(container.context)
                val args = NavViewModelFactory(appViewModel, context.components, style, styleParams)
                viewModel = ViewModelProvider.create(viewModelStore, args, defaultViewModelCreationExtras)[ThemeViewModel::class]
                binding.lifecycleOwner = viewLifecycleOwner
                binding.setViewModel(viewModel)
                return container
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After clear, get() returns null, so later pause or resume calls no longer reach the old
        // view.
        videoViewRef?.clear()
    }
}
