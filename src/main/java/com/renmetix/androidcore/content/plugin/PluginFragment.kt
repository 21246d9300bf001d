package com.renmetix.androidcore.content.plugin

import androidx.lifecycle.ViewModelProvider

import app.index.DestinationFactory as ModelFactory
import app.core2.ObserverAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renmetix.androidcore.content.article.detail.LifecycleFragment as Fragment
import app.ui.binding.CollapsingPluginBinding as PluginBinding
import app.birthdays.coroutines.SwitchingComponent as SharedInsetsListener
import collections.CollectionJoins
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import common.InsetsCallback
import components.Directories
import components.LivePluginsDirectory
import coroutines.CoroutineBuilders
import dispatchers.BackgroundDispatcher
import engine.PluginEngine
import environment.PluginEnvironment
import flows.FlowUpdates
import headers.ScreenHeader
import hosting.RootContext
import androidx.databinding.DataBindingUtil as BindingInflater
import views.InsetsHelper as InsetsCompat
import lifecycle.ScopeProviders
import lists.SingletonLists
import models.ModelProvider
import app.settings.DateConverter
import plugins.PluginLoadCoroutine
import ui.plugin.PluginTab as PluginViewModel
import app.actions2.ComponentFactory as PluginCallback
import app.actions2.DispatchLambda as PluginLambda
import screens.ScreenHeaders
import values.ValueLookup

/**
 * The fragment of UI used to host plugins.
 */
class PluginFragment : Fragment() {
    /** The view model that owns this view. */
    lateinit var viewModel: PluginViewModel

    override fun H() {
        super.H()
        DateConverter.from(this).callback = PluginCallback(this, 24)
        if (::viewModel.isInitialized && !this.viewModel.active) {
            val model = this.viewModel
            model.active = true

            val config = model.pluginConfig
            val parameters = model.parameters
            val title = if (parameters != null) {
                // The title is read from parameters as a String. With no parameters, the header is
                // built with a null title.
                ValueLookup.find("title", parameters, true).read(String::class.java, true) as String?
            } else {
                null
            }
            val header = ScreenHeaders.build(config, title, false, null, false, 28)
            // The plugin's own item goes in front of the header's items.
            val updated = ScreenHeader.copyOf(
                header,
                null,
                null,
                CollectionJoins.plus(SingletonLists.of(model.leadingItem), header.items),
                false,
                2031
            )
            FlowUpdates.set(model.headerFlow, updated)

            val session = model.session
            // session.enabled is read again at each activation, so a change made while the model
            // was inactive takes effect the next time it turns active.
            if (session.enabled) {
                session.switcher().turnOn()
            } else {
                session.switcher().turnOff()
            }

            // The load is launched in the view model's scope, not the fragment's. Its context is
            // that scope's context plus BackgroundDispatcher.instance.
            val scope = ScopeProviders.viewModelScope(model)
            val context = ScopeProviders.viewModelScope(model).coroutineContext
            CoroutineBuilders.launch(
                scope,
                context.plus(BackgroundDispatcher.instance),
                null,
                PluginLoadCoroutine(model, null),
                2
            )
        }
    }

    override fun I() {
        super.I()
        // Clearing the callback drops the DateConverter's reference to the PluginCallback made in
        // H, which holds this fragment.
        DateConverter.from(this).callback = null
        if (::viewModel.isInitialized) {
            // Resetting active lets the next H rebuild the header and reload.
            this.viewModel.active = false
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            bundle: Bundle?
    ): View {
        val binding = BindingInflater.inflate(
            inflater,
            R.layout.fragment_plugin,
            group,
            false
        ) as PluginBinding
        binding.lifecycleOwner = o()

        val destination = this.q?.getParcelable<NavDestinationVariables>(
            "navDestinationVariables"
        )
        // Throws IllegalStateException when q is null or holds no navDestinationVariables
        // parcelable, so the screen cannot open without them.
        checkNotNull(destination)

        // RootContext needs both an application context from k() and a PluginEngine in the
        // directory's engineSlot. If either is missing, the elvis throws. isLoggedIn is passed as
        // a function reference, so the login state is checked when it is called, not captured now.
        val rootContext = k()?.applicationContext?.let { applicationContext ->
            val directory = Directories.from(applicationContext)
            (directory.engineSlot.current as PluginEngine?)?.let { engine ->
                val environment = PluginEnvironment(
                    engine,
                    directory.accountSession::isLoggedIn,
                    directory.services
                )
                RootContext(ModelProvider(directory, engine, environment))
            }
        } ?: throw IllegalStateException("Could not get root context")

        val factory = ModelFactory(destination, rootContext, 13)
        // ViewModelProvider returns the PluginViewModel already in viewModelStore when there is
        // one, so the factory builds a model only the first time. A recreated view then reuses the
        // model and its active flag.
        this.viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[PluginViewModel::class]
        binding.setViewModel(this.viewModel)

        InsetsCompat.setInsetsListener(binding.appBar.appBarLayout, SharedInsetsListener(9))
        InsetsCompat.setInsetsListener(binding.contentView, InsetsCallback(this, 11))

        // The wrapper is pointed at k() only when that is non-null. z later swaps it back to the
        // directory's context.
        k()?.let { context ->
            this.viewModel.pluginsModel().contextWrapper.setBaseContext(context)
        }

        // Both observers are registered against o(), the same owner the binding uses.
        this.viewModel.pluginsModel().observe(o(), ObserverAdapter(PluginLambda(binding, 25), 12))
        this.viewModel.events.observe(o(), ObserverAdapter(PluginLambda(this, 26), 12))

        return binding.root
    }

    override fun z() {
        super.z()
        // If the component is not a LivePluginsDirectory, the cast throws ClassCastException.
        if (::viewModel.isInitialized) {
            val pluginsModelHolder = this.viewModel.pluginsModel()
            // Hands the wrapper back the application context of the live directory.
            val context = (this.viewModel.session.scope().component.instance as LivePluginsDirectory).context
            pluginsModelHolder.contextWrapper.setBaseContext(context)
        }
    }
}
