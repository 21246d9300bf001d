/*
 * Shows a fixed screen. It inflates the app-disabled layout through its view binding and returns
 * the root, with no state, listeners or arguments.
 */
package com.renmetix.androidcore.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import bindings.FragmentAppDisabledBinding

class AppDisabledFragment : Fragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = FragmentAppDisabledBinding.inflate(inflater, container, false)
    return binding.root
  }
}
