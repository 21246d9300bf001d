package com.renmetix.androidcore.engine.wizard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The wizard screen's view model class, as WizardFragment asks for it. */
internal typealias WizardState = app.actions2.PendingLaunchActivity

/** A wizard step's view model class, as WizardStepFragment asks for it. */
internal typealias WizardStepState = app.actions2.PendingStepViewModel

/**
 * The fragment's own view model of [modelClass], made with the default factory: both wizard models
 * have no-argument constructors and take what they show from the pending static field set before.
 */
internal fun <T : ViewModel> Fragment.vm(modelClass: Class<T>): T = ViewModelProvider(this)[modelClass]
