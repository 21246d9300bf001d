/*
 * Shows a PIN lock screen, built with Compose inside a ComposeView, to set, confirm or enter a
 * PIN. onCreateView builds a RootNode session from the app components and creates a PinViewModel
 * from it. It then sets the Compose content and posts the starting PinAuthStatus, worked out from
 * the lock timer. The UI reads the status through viewModel.error and the typed digits through
 * viewModel.pin, while the view model's own methods are only reached from the keypad and from
 * onCreateView. The top half shows the title, the dots or a lockout countdown, a description and a
 * logout link. The bottom half is the keypad. The activity callback is set only while the fragment
 * is started.
 */
package com.renmetix.androidcore.authentication.local

import com.renmetix.androidcore.R
import app.core2.components
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core2.AppViewModel
import app.config.ApiClientFactory
import app.config2.ConfigResolver
import extensions.requireCoreActivity
import kotlinx.coroutines.delay
import app.livedata.update as updateValue
import app.i18n.StringKey as LocalizationKey
import applock.FragmentAction
import applock.PinAuthStatus
import applock.PinViewModel
import applock.PinViewModelFactory
import app.channels.RootNode
import app.style.ThemeColorKey as ThemeColor

class LocalAuthenticationFragment : Fragment() {
  /**
   * Assigned in onCreateView before setContent runs, so every composable below can read it;
   * touching it before onCreateView throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: PinViewModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeView(requireContext())
    // Disposes the composition when the view tree's lifecycle owner is destroyed, not when the
    // view is detached.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    val appViewModel = ViewModelProvider(requireCoreActivity())[AppViewModel::class]
    // Throws IllegalStateException if there is no context or sessionHolder.i is null. A non-null
    // value that is not a ConfigResolver fails the cast with ClassCastException instead.
    val rootNode = context?.applicationContext?.let { applicationContext ->
      val appContainer = applicationContext.components
      // The root's session is the current configuration with its condition evaluator (the services' session
      // factory, as the content screens build theirs; deviceInfo is the request signer's).
      (appContainer.sessionHolder.i as ConfigResolver?)?.let { account ->
        RootNode(ApiClientFactory(appContainer).createSession(account))
      }
    } ?: throw IllegalStateException("Could not get root context")
    val lockManager = requireContext().components.auxHandler
    // Scoped to this fragment, so an existing PinViewModel is returned as is and the factory, with
    // the rootNode just built, is used only when none is stored yet.
    viewModel = ViewModelProvider(this, PinViewModelFactory(rootNode, lockManager, appViewModel))[PinViewModel::class]

    composeView.setContent {
      showContent()
    }

    viewModel.isStarted = true
    val appLockManager = viewModel.lockTimer
    // checkLockout is started only for an unexpired temporary lock and only while viewModel.job is
    // null, so reopening the view does not call it a second time.
    if (appLockManager.isTempLocked() && !appLockManager.isTempLockExpired() && viewModel.job == null) {
      viewModel.checkLockout()
    }
    // Initial screen depends on whether a PIN exists, is being confirmed, or is locked out
    viewModel.mutableError.updateValue(
      if (!appLockManager.hasPin()) {
        if (viewModel.pin2 != null) PinAuthStatus.CONFIRM_SET_PIN else PinAuthStatus.PIN_NOT_SET
      } else if (appLockManager.isTempLocked()) {
        PinAuthStatus.LOCKED_PIN_INPUT
      } else {
        PinAuthStatus.AWAIT_PIN_INPUT
      }
    )
    return composeView
  }

  override fun onStart() {
    super.onStart()

    // The activity callback holds a no-op lambda between onStart and onStop and is null otherwise.
    requireCoreActivity().callback = {}
  }

  override fun onStop() {
    super.onStop()

    requireCoreActivity().callback = null
  }

  @Composable
  fun showContent(modifier: Modifier = Modifier) {
    Column(
      modifier = modifier.fillMaxSize()
    ) {
      val state by viewModel.error.observeAsState()
      val pin by viewModel.pin.observeAsState()
      // Animates the top half's colour toward red for AUTH_FAILED, the configured success colour
      // for AUTH_SUCCEED and primary for every other status, including null.
      val topColor by animateColorAsState(
        targetValue = when (state) {
          PinAuthStatus.AUTH_FAILED -> MaterialTheme.colors.error
          PinAuthStatus.AUTH_SUCCEED -> Color(viewModel.config.getColor(ThemeColor.SUCCESS_COLOR))
          else -> MaterialTheme.colors.primary
        }
      )

      // The top half takes half the screen height; the keypad below fills what remains.
      showPinScreen(
        pin = pin,
        state = state,
        maxLength = viewModel.maxLength,
        modifier = Modifier
          .fillMaxHeight(0.5f)
          .fillMaxWidth()
          .safeDrawingPadding()
          .background(topColor)
      )
      showActionButton(
        pin = pin,
        state = state,
        modifier = Modifier
          .fillMaxSize()
          .safeDrawingPadding()
          .background(MaterialTheme.colors.background)
      )
    }
  }

  @Composable
  fun showPinDot(filled: Boolean, modifier: Modifier = Modifier) {
    Box(
      modifier = modifier
        .size(16.dp)
        .clip(CircleShape)
        .background(
          if (filled) {
            MaterialTheme.colors.onPrimary
          } else {
            MaterialTheme.colors.onPrimary.copy(alpha = 0.2f)
          }
        )
        .border(1.dp, MaterialTheme.colors.onPrimary, CircleShape)
    )
  }

  @Composable
  fun showPinDots(
    pin: String?, maxLength: Int, modifier: Modifier
  ) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
      (1..maxLength).forEach {
        // Dot number it is filled when the PIN has at least it characters. For pin "12" and
        // maxLength 4, dots 1 and 2 are filled and 3 and 4 are faint, and a null pin counts as
        // length 0.
        showPinDot(filled = (pin?.length?:0) >= it)
      }
    }
  }

  @Composable
  fun showPinScreen(
    pin: String?,
    state: PinAuthStatus?,
    maxLength: Int,
    modifier: Modifier
  ) {
    Box(
      modifier = modifier.systemBarsPadding()
    ) {
      // Nothing is drawn in the top half until the first status has been posted.
      if (state != null) {
        Icon(
          painter = painterResource(R.drawable.ic_lock_background),
          contentDescription = null,
          modifier = Modifier
            .fillMaxSize(0.85f)
            .offset(96.dp, (-16).dp)
            .align(Alignment.TopEnd),
          tint = MaterialTheme.colors.onPrimary.copy(alpha = 0.2f)
        )

        // Reads the LiveData value directly rather than the state parameter, then maps it to a
        // title key; a null translation shows an empty string.
        val titleState = viewModel.error.value
        val title = if (titleState != null) {
          viewModel.repository.sessionState.translate(
            when (titleState) {
              PinAuthStatus.PIN_NOT_SET -> LocalizationKey.PIN_CODE_SETUP
              PinAuthStatus.CONFIRM_SET_PIN -> LocalizationKey.PIN_CODE_CONFIRM
              PinAuthStatus.LOCKED_PIN_INPUT -> LocalizationKey.PIN_CODE_BLOCKED
              else -> LocalizationKey.PIN_CODE_ENTER
            }
          ) ?: ""
        } else {
          ""
        }
        Text(
          text = title,
          modifier = Modifier
            .padding(top = 32.dp)
            .align(Alignment.TopCenter),
          color = MaterialTheme.colors.onPrimary,
          style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Bold)
        )

        Column(
          modifier = Modifier
            .padding(start = 32.dp, end = 32.dp, bottom = 16.dp)
            .fillMaxWidth()
            .fillMaxHeight(0.5f)
            .align(Alignment.BottomCenter),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          val view = LocalView.current
          val shakeOffset = remember { Animatable(0f) }

          // Keyed on state, so the effect reruns only when the status changes. On AUTH_FAILED it
          // gives REJECT haptics on Android 11 (R) and newer and LONG_PRESS before that. It then
          // shakes the dots through five 50 ms steps, 250 ms in all, ending back at offset 0.
          LaunchedEffect(state) {
            if (state == PinAuthStatus.AUTH_FAILED) {
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.performHapticFeedback(HapticFeedbackConstants.REJECT)
              } else {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
              }
              listOf(-16f, 16f, -8f, 8f, 0f).forEach { target ->
                shakeOffset.animateTo(target, tween(durationMillis = 50))
              }
            }
          }

          // While locked, the countdown replaces the dots, so the shake offset is not applied to
          // it.
          if (state == PinAuthStatus.LOCKED_PIN_INPUT) {
            showLockoutTimer(lockedUntil = viewModel.lockTimer.getTempLockExpirationDate())
          } else {
            showPinDots(
              pin = pin,
              maxLength = maxLength,
              modifier = Modifier.offset(x = shakeOffset.value.dp, y = 0.dp)
            )
          }

          // Mirrors the title mapping with description keys; LOCKED_PIN_INPUT explains the
          // lockout.
          val descriptionState = viewModel.error.value
          val description = if (descriptionState != null) {
            viewModel.repository.sessionState.translate(
              when (descriptionState) {
                PinAuthStatus.PIN_NOT_SET -> LocalizationKey.PIN_CODE_SETUP_DESCRIPTION
                PinAuthStatus.CONFIRM_SET_PIN -> LocalizationKey.PIN_CODE_CONFIRM_DESCRIPTION
                PinAuthStatus.LOCKED_PIN_INPUT -> LocalizationKey.PIN_CODE_LOCKED_DUE_ATTEMPTS
                else -> LocalizationKey.PIN_CODE_ENTER_DESCRIPTION
              }
            ) ?: ""
          } else {
            ""
          }
          Text(
            text = description,
            modifier = Modifier.padding(top = 32.dp, bottom = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1
          )

          // The logout link is hidden in both setup states and shown for entering, locked, failed
          // and succeeded states; tapping it runs FragmentAction with code 0.
          if (state != PinAuthStatus.PIN_NOT_SET && state != PinAuthStatus.CONFIRM_SET_PIN) {
            Text(
              text = viewModel.repository.sessionState
                .translate(LocalizationKey.PIN_CODE_LOGOUT_BUTTON),
              modifier = Modifier
                .padding(top = 8.dp)
                .clickable { FragmentAction(this@LocalAuthenticationFragment, 0).invoke() },
              color = MaterialTheme.colors.onPrimary,
              textDecoration = TextDecoration.Underline,
              textAlign = TextAlign.Center,
              style = MaterialTheme.typography.body1
            )
          }
        }
      }
    }
  }

  @Composable
  fun showPinCard(
    modifier: Modifier,
    icon: Int? = null,
    imageVector: ImageVector? = null,
    text: String? = null,
    colors: ButtonColors,
    enabled: Boolean,
    onClick: () -> Unit
  ) {
    OutlinedButton(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      colors = colors
    ) {
      // An icon resource or vector takes the place of the text, which then becomes the content
      // description; text is drawn only when neither icon is given.
      if (icon != null) {
        Icon(painter = painterResource(icon), contentDescription = text)
      }
      if (imageVector != null) {
        Icon(imageVector = imageVector, contentDescription = text)
      }
      if (icon == null && imageVector == null && text != null) {
        Text(text = text)
      }
    }
  }

  @Composable
  @OptIn(ExperimentalLayoutApi::class)
  fun showActionButton(
    pin: String?, state: PinAuthStatus?, modifier: Modifier
  ) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
      FlowRow(
        modifier = Modifier
          .padding(horizontal = 64.dp, vertical = 32.dp)
          .fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        maxItemsInEachRow = 3
      ) {
        // Every key, delete included, is disabled during a lockout.
        val enabled = state != PinAuthStatus.LOCKED_PIN_INPUT
        // With three items per row, the digits fill rows 1–3, 4–6 and 7–9. The last row holds 0
        // and delete, which split that row's width through their equal weights.
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0).forEach { digit ->
          showPinCard(
            modifier = Modifier.weight(1f),
            text = digit.toString(),
            colors = ButtonDefaults.outlinedButtonColors(),
            enabled = enabled,
            onClick = { viewModel.appendDigit(digit) }
          )
        }
        // Delete is enabled only when not locked out and at least one digit is typed; it runs
        // FragmentAction with code 3 instead of calling the view model directly.
        showPinCard(
          modifier = Modifier.weight(1f),
          icon = android.R.drawable.ic_input_delete,
          colors = ButtonDefaults.outlinedButtonColors(),
          enabled = enabled && !pin.isNullOrEmpty(),
          onClick = { FragmentAction(this@LocalAuthenticationFragment, 3).invoke() }
        )
      }
    }
  }

  @Composable
  fun showLockoutTimer(
    lockedUntil: Long, modifier: Modifier = Modifier
  ) {
    // Draws nothing once lockedUntil has passed, and that check is repeated on every
    // recomposition.
    if (lockedUntil > System.currentTimeMillis()) {
      var countDownMillis by remember { mutableLongStateOf(lockedUntil - System.currentTimeMillis()) }

      // Each update changes the key, which restarts the effect, giving a one-second tick. When the
      // time has run out, the next recomposition drops this branch and cancels the loop.
      LaunchedEffect(key1 = countDownMillis) {
        delay(1000)
        countDownMillis = lockedUntil - System.currentTimeMillis()
      }

      // Whole seconds, truncated: 90,500 ms left shows as 01:30.
      Text(
        text = DateUtils.formatElapsedTime(countDownMillis / 1000),
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h3
      )
    }
  }
}
