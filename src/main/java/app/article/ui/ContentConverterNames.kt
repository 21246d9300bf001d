// Library members that ContentConverter (app.article.ui, left out) reads under their R8 names, as extensions in its package
// so its lines stay as they are. Each hands on to the real member it names.
package app.article.ui

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment.navController. */
internal fun NavHostFragment.V(): NavController = navController

/** Fragment.parentFragmentManager. */
internal fun Fragment.m(): FragmentManager = parentFragmentManager

/** FragmentManager.primaryNavigationFragment. */
internal val FragmentManager.A_3: Fragment? get() = primaryNavigationFragment

/** Fragment.view (R8's field mView). */
internal val Fragment.S_2: View? get() = view

/** DialogFragment.dialog (R8's field mDialog). */
internal val DialogFragment.v0: Dialog? get() = dialog

/** FontWeight.weight. */
internal val FontWeight.l: Int get() = weight

/**
 * The weight from which Android draws a font bold: Compose's AndroidBold, FontWeight.W600 (guess: the one FontWeight
 * constant ui-text compares a weight against when it picks Typeface.BOLD, as isGreaterOrEqualToAnyOf does).
 */
internal val FontWeight.Companion.m: FontWeight get() = FontWeight.W600

/**
 * The restart block of a composable's scope (R8 writes RecomposeScopeImpl's block field directly): setting it is
 * ScopeUpdateScope.updateScope. The scope keeps no readable block, so reading it throws.
 */
internal var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("a scope's restart block can only be set")
    set(block) = updateScope { composer, changed -> block(composer, changed) }

/** A colour as the raw long R8 passes it (Color.value). */
internal val Color.a: Long get() = value.toLong()

/** Color.Transparent as a raw long (guess: the background a toolbar without a bar colour gets). */
internal val Color.Companion.h: Long get() = Transparent.value.toLong()

/** Color.Unspecified as a raw long (guess: the text colour with no label style, so Text takes the style's colour). */
internal val Color.Companion.i: Long get() = Unspecified.value.toLong()

/**
 * A material Colors getter under its R8 name, as a raw long. Guess: primary (R8's names of the getters can't be read
 * back; primary is the guess the group screens made for the same name).
 */
internal fun androidx.compose.material.Colors.a(): Long = primary.value.toLong()

/**
 * Another material Colors getter under its R8 name, as a raw long: the toolbar's icon box background with no theme.
 * Guess: background (the fifth getter, as e is the fifth name).
 */
internal fun androidx.compose.material.Colors.e(): Long = background.value.toLong()

/** TextStyle.color as the raw long R8 passes it. */
internal fun androidx.compose.ui.text.TextStyle.b(): Long = color.value.toLong()

/** Modifier.then. */
internal fun androidx.compose.ui.Modifier.d(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** Pair.first (R8's field name). */
internal val <A> Pair<A, *>.l: A get() = first

/** Pair.second (R8's field name). */
internal val <B> Pair<*, B>.m: B get() = second
