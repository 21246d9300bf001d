// The class is R8's merge of the app's own listeners (the app-lock PIN store, the table rows'
// text bindings, the JSON encoder) with library lambdas (appcompat menu popups, the bottom bar's
// menu callback, kotlin-reflect's rope balancing); those library bodies read their own
// package-private members. No app code builds those kinds, so they are kept as written.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.binding

import com.renmetix.androidcore.R
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.CascadingMenuPopup
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.SubMenuBuilder
import androidx.appcompat.widget.ActionMenuPresenter
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.appcompat.widget.Toolbar
import androidx.arch.core.util.Function
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.firebase.components.ComponentContainer as InstanceContainer
import com.google.firebase.components.ComponentFactory as InstanceFactory
import app.gallery.tasks.CardModel
import app.gallery.tasks.HeaderViewModel
import app.gallery.tasks.UploadProgressItem
import app.settings.table.TableItem
import com.google.firebase.encoders.json.JsonDataEncoderBuilder as JsonEncoderConfig
import androidx.core.view.MenuProvider as MenuProviderEntry
import app.events.PickerCallback as NavItemSelectedListener
import android.content.SharedPreferences.Editor as SecurePreferencesEditor
import preferences.PreferenceStore as PrefsHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString
import kotlin.reflect.jvm.internal.impl.protobuf.RopeByteString
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Stack
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts as several unrelated callbacks at once: the int kind picks the behavior where one interface
 * method serves several roles, and the untyped target holds the object each role works on. The
 * app-lock methods treat target as a PreferenceStore and keep the PIN key, failed-attempt count
 * and temporary-lock expiry in its preferences under fixed keys, removing a key when given null.
 * clearPin also drops the salt. onChange copies an edited text view back into its view model's
 * observable field, and onMenuItemSelected with kind 15 switches bottom-navigation tabs through
 * the fragment manager. The menu, hover, encoder, mapping and class-lookup methods each cast
 * target to the one type they forward to, so a target of another type throws ClassCastException
 * and each instance must be built with the target its callers expect.
 */
class AppLockManager : InverseBindingListener, InstanceFactory<Any?>,
    MenuBuilder.Callback, MenuItemHoverListener,
    MenuPresenter.Callback, Function<Any?, Any?>,
    ClassDataFinder {

    /**
     * Fixed at construction; onMenuItemSelected, onMenuModeChange and onChange branch on it, and
     * the one-argument constructor picks target's starting collection from it.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to the type it needs; methods that cast it to a non-null type throw
     * while it is still null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null and never reads flag, so target must be assigned before any method that
     * casts it is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Copies target into fontRegistry too, so both fields refer to the same object.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.fontRegistry = target
    }

    /**
     * The app's font registry, which CoreApplication hands to the kind-21 file helper (the services' accountManager)
     * as its target; CardStyleResolver reads the typefaces from it.
     */
    @JvmField var fontRegistry: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 10 gets an insertion-ordered set. Every other kind gets a Stack (the rope balancer
        // R8 merged here, kotlin-reflect's own, read RopeByteString's private members and is not
        // kept).
        target = when (kind) {
            10 -> LinkedHashSet<Any?>()
            else -> Stack<Any?>()
        }
    }

    /**
     * These three paging callbacks have empty bodies; calls are accepted and ignored.
     */
    fun onPageSelected(position: Int) {

    }

    fun onPageScrollStateChanged(state: Int) {

    }

    fun onPageScrolled(position: Int, offset: Float) {

    }

    /**
     * Returns the held target for every container, so this factory hands out the same instance on
     * each request.
     */
    override fun create(container: InstanceContainer): Any? = target

    /**
     * Maps a list element by element through target, which must be a Function; order and size are
     * kept, so [a, b] becomes [f(a), f(b)]. A non-List input throws ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        val list = input as List<*>
        val mapped = ArrayList<Any?>(list.size)
        for (i in list.indices) {
            mapped.add((target as Function<Any?, Any?>).apply(list[i]))
        }
        return mapped
    }

    /**
     * For a submenu, closes its whole root menu first, passing false for allMenusAreClosing. The
     * close is then passed on to the presenter's own callback if one is set.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) menu.rootMenu.close(false)
        val m = target as ActionMenuPresenter
        m.callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Cancels only the pending runnable posted with this menu as its token, so leaving an item
     * stops that menu's delayed submenu open and leaves other menus' posts alone.
     */
    override fun onItemHoverExit(
        menu: MenuBuilder,
        item: MenuItem,
    ) {
        (target as CascadingMenuPopup).mSubMenuHoverHandler.removeCallbacksAndMessages(menu)
    }

    /**
     * Returns false for the presenter's own root menu. Otherwise it records the submenu's item id
     * as the open submenu and asks the presenter's callback, yielding false when no callback is
     * set; a non-root menu that is not a SubMenuBuilder throws on the cast.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        val m = target as ActionMenuPresenter

        if (subMenu === m.mMenu) return false
        m.mOpenSubMenuId = (subMenu as SubMenuBuilder).item.itemId
        return m.callback?.onOpenSubMenu(subMenu) ?: false
    }

    /**
     * Kind 15 handles bottom-navigation selection; every other kind only checks that target is a
     * Toolbar and returns false.
     */
    override fun onMenuItemSelected(
        menu: MenuBuilder,
        item: MenuItem,
    ): Boolean {
        when (kind) {
            15 -> {
                // The bottom navigation view's own copy of this callback reads its private
                // selectedListener; here target holds that listener (the PickerCallback the tab
                // setup installs), whose tab switch R8 inlined below.
                val listener = target
                // true tells the navigation view not to select the item
                var result = false
                // A null listener skips everything and leaves result false.
                if (listener != null) {
                    val navListener = listener as NavItemSelectedListener
                    val fragmentManager = navListener.activity
                    val graphIdToTagMap = navListener.pendingViews
                    val selectedItemTag = navListener.ref
                    val firstFragmentTag = navListener.label
                    val isOnFirstFragment = navListener.state
                    val selectedNavController = navListener.liveData

                    // When the fragment manager's state is already saved, or the tapped tab is the
                    // one already selected, no transaction runs and the method returns true.
                    if (!fragmentManager.isStateSaved) {
                        val newlySelectedItemTag = graphIdToTagMap.get(item.itemId)
                        if (selectedItemTag.element != newlySelectedItemTag) {
                            // Pops back to the first fragment's entry, tag included, before
                            // switching. This keeps at most one tab entry above the first tab.
                            fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                            // The cast assumes every tag in the map names a NavHostFragment
                            // already added to the manager; a tag with no fragment makes the cast
                            // fail on null.
                            val selectedFragment =
                                fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment

                            // Switching to a tab other than the first adds a back-stack entry
                            // named with the first tab's tag, so the inclusive pop at the next
                            // switch removes it. Returning to the first tab commits without a
                            // back-stack entry.
                            if (firstFragmentTag != newlySelectedItemTag) {
                                val transaction = fragmentManager.beginTransaction()
                                // attach the selected host fragment
                                transaction.attach(selectedFragment)
                                transaction.setPrimaryNavigationFragment(selectedFragment)
                                val size = graphIdToTagMap.size()
                                for (i in 0 until size) {
                                    graphIdToTagMap.keyAt(i)
                                    if (graphIdToTagMap.valueAt(i) != newlySelectedItemTag) {
                                        transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                                    }
                                }
                                transaction.addToBackStack(firstFragmentTag)
                                transaction.setCustomAnimations(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim)
                                transaction.setReorderingAllowed(true)
                                transaction.commit()
                            } else {
                                val transaction = fragmentManager.beginTransaction()
                                transaction.attach(selectedFragment)
                                transaction.setPrimaryNavigationFragment(selectedFragment)
                                transaction.commit()
                            }

                            // The shared holders are updated only after the commit, so the next
                            // selection compares against the new tag. For example, choosing the
                            // first tab sets isOnFirstFragment to true and publishes that host's
                            // navController.
                            selectedItemTag.element = newlySelectedItemTag
                            isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
                            selectedNavController.value = selectedFragment.navController
                            // A completed switch returns false.
                            return result
                        }
                    }
                    result = true
                }
                return result
            }

            else -> {
                target as Toolbar
                return false
            }
        }
    }

    /**
     * Each kind reads the current text of one bound view and writes it into its view model's
     * observable field; a null view model makes the write a no-op. Kinds 0 and 1 do the same
     * thing, and any kind other than 0 to 3 uses the title view and a CardModel.
     */
    override fun onChange() {
        when (kind) {
            0 -> {
                val m = target as ArticleBinding
                val text = TextViewBindingAdapter.getTextString(m.contentView as EditText)
                val viewModel = m.boundView as HeaderViewModel?

                viewModel?.value?.set(text)
            }

            1 -> {
                val m = target as ArticleBinding
                val text = TextViewBindingAdapter.getTextString(m.contentView as EditText)
                val viewModel = m.boundView as HeaderViewModel?

                viewModel?.value?.set(text)
            }

            2 -> {
                val m = target as ListItemBinding2
                val text = TextViewBindingAdapter.getTextString(m.textView)
                val viewModel = m.model as CardModel?

                viewModel?.value?.set(text)
            }

            3 -> {
                val m = target as ChannelRowBinding
                val text = TextViewBindingAdapter.getTextString(m.slot1 as TextView)
                val viewModel = m.slot3 as UploadProgressItem?

                viewModel?.label?.set(text)
            }

            else -> {
                val m = target as ArticleBinding
                val text = TextViewBindingAdapter.getTextString(m.titleView)
                val viewModel = m.boundView as CardModel?

                viewModel?.value?.set(text)
            }
        }
    }

    /**
     * Removes all four app-lock keys: the PIN key, failed-attempt count and lock expiry through
     * their setters with null, then the salt directly. Each removal is applied through its own
     * editor.
     */
    fun clearPin() {
        setPinKey(null)
        setFailedAttemptsCount(null)
        setTempLockExpirationDate(null)
        val editor = (target as PrefsHolder).preferences.edit() as SecurePreferencesEditor
        editor.remove("appLockPinSalt")
        editor.apply()
    }

    /**
     * Any time at or past the stored expiry counts as expired and clears the key. For example, an
     * expiry of 1000 read at 1500 is removed and gives true. With no stored expiry the default 0
     * is already past, so this returns true.
     */
    fun isTempLockExpired(): Boolean {
        val expirationDate = getTempLockExpirationDate()
        if (System.currentTimeMillis() >= expirationDate) {
            setTempLockExpirationDate(null)
            return true
        }
        return false
    }

    /**
     * Looks through the package fragments for classId's package and returns the first non-null
     * class data from a deserialized fragment. Other fragment types are skipped, and null means no
     * fragment had the class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val provider = target as PackageFragmentProvider
        val packageFqName = classId.packageFqName
        for (fragment in PackageFragmentProviderKt.packageFragments(provider, packageFqName)) {
            if (fragment is DeserializedPackageFragment) {
                val result = fragment.classDataFinder.findClassData(classId)

                if (result != null) return result
            }
        }
        return null
    }

    /**
     * Clears every pending hover post first, then ignores menus that are not currently showing in
     * the popup.
     */
    override fun onItemHoverEnter(
        menu: MenuBuilder,
        item: MenuItem,
    ) {
        val popup = target as CascadingMenuPopup
        val handler = popup.mSubMenuHoverHandler
        handler.removeCallbacksAndMessages(null)

        val menus = popup.mShowingMenus
        val index = menus.indexOfFirst { it.menu === menu }
        if (index == -1) return

        // getOrNull gives null when the hovered menu is the last one shown, and then the runnable
        // closes nothing.
        val nextItem = menus.getOrNull(index + 1)
        val delegatedItem = Runnable {
            // Closes the next menu (the one opened from this menu) before opening the hovered
            // item's submenu, as CascadingMenuPopup's own hover runnable does.
            if (nextItem != null) {
                // The flag is set only for the duration of this close and reset right after it.
                popup.mShouldCloseImmediately = true
                nextItem.menu.close(false)
                popup.mShouldCloseImmediately = false
            }
            // Disabled items and items without a submenu only get the close; performItemAction
            // with flags 0 opens the submenu.
            if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 0)
        }
        // the submenu opens only if the pointer stays on the item for 200 ms
        handler.postAtTime(delegatedItem, menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Builds a new encoder from the configuration on every call. An IOException is swallowed, and
     * whatever the writer holds at that point is returned, which may be partial output.
     */
    fun encode(value: Any): String {
        val sw = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            // The real encoder writes the value and flushes it into the StringWriter.
            config.build().encode(value, sw)
        } catch (ignored: IOException) {
        }

        return sw.toString()
    }

    /**
     * A blank key counts as no PIN, so a key of only spaces gives false just as a missing one
     * does.
     */
    fun hasPin(): Boolean {
        val pinKey = (target as PrefsHolder).preferences.getString("appLockPinKey", null)
        return !(pinKey == null || pinKey.isBlank())
    }

    /**
     * 0 means no expiry is stored, because the setter removes the key rather than writing a marker
     * value.
     */
    fun getTempLockExpirationDate(): Long =
        (target as PrefsHolder).preferences.getLong("tempLockExpirationDate", 0L)

    /**
     * Any stored expiry counts as locked, whether or not it has passed; isTempLockExpired is what
     * clears a passed one.
     */
    fun isTempLocked(): Boolean {
        getTempLockExpirationDate()
        return getTempLockExpirationDate() != 0L
    }

    private fun onMenuClosed(menu: MenuBuilder) {}

    /**
     * Passes code straight to the receiver as its result code.
     */
    fun onResultReceived(
        code: Int,
        data: Any?,
    ) {
        if (code == 6 || code == 7 || code == 8) {
            // these result codes carry a Throwable as their data
            data as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Null removes the key rather than storing a value, so a later read falls back to the reader's
     * default.
     */
    fun setFailedAttemptsCount(count: Int?) {
        val preferences = (target as PrefsHolder).preferences
        if (count != null) {
            val editor: SharedPreferences.Editor = preferences.edit()
            val intValue: Int = count
            val secureEditor = editor as SecurePreferencesEditor
            secureEditor.putInt("failedAttemptsCount", intValue)
            secureEditor.apply()
            return
        }
        val editor = preferences.edit() as SecurePreferencesEditor
        editor.remove("failedAttemptsCount")
        editor.apply()
    }

    /**
     * Kind 15 ignores mode changes. Otherwise the toolbar's menu providers are asked to prepare
     * its menu, except while the overflow menu is showing.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            15 -> {
            }

            else -> {
                val m = target as Toolbar
                if (m.isOverflowMenuShowing) return

                m.mMenuHostHelper.onPrepareMenu(m.menu)
            }
        }
    }

    /**
     * Writes the key unchanged; null removes it, after which hasPin returns false.
     */
    fun setPinKey(pinKey: String?) {
        val holder = (target as PrefsHolder).preferences
        if (pinKey != null) {
            val editor = holder.edit() as SecurePreferencesEditor
            editor.putString("appLockPinKey", pinKey)
            editor.apply()
            return
        }
        val editor = holder.edit() as SecurePreferencesEditor
        editor.remove("appLockPinKey")
        editor.apply()
    }

    /**
     * isTempLocked and isTempLockExpired read this value; null removes it, and both then read 0.
     */
    fun setTempLockExpirationDate(expirationDate: Long?) {
        val preferences = (target as PrefsHolder).preferences
        if (expirationDate != null) {
            val editor: SharedPreferences.Editor = preferences.edit()
            val longValue: Long = expirationDate
            val secureEditor = editor as SecurePreferencesEditor
            secureEditor.putLong("tempLockExpirationDate", longValue)
            secureEditor.apply()
            return
        }
        val editor = preferences.edit() as SecurePreferencesEditor
        editor.remove("tempLockExpirationDate")
        editor.apply()
    }
}
