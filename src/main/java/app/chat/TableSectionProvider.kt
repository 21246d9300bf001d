/*
 * Runs one of many small deferred actions chosen by the integer kind, casting the captured source
 * to the type that kind expects and returning the action's result as Any?, or Unit for actions
 * that only have side effects. The kinds fall into groups: closing or navigating in the table UI,
 * building the settings table that matches a TableViewModel's parcelable type, creating helpers
 * such as the localizer or a notifications DAO, iterating, reading zip entries, and decoding ASN.1
 * values from their content bytes. The object holds only source and kind, so a kind paired with a
 * source of the wrong type fails with ClassCastException at its cast.
 */
package app.chat

import android.view.View
import android.webkit.PermissionRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.agenda2.PagedGridFragment
import app.article.ui.S_2
import app.assets.AssetConfigReader
import app.dispatch.PreferenceOptionsLoader
import app.binding.update
import app.config.RetrofitServiceFactory
import app.dispatch.ConfirmableTable
import app.dispatch.PreferenceOptionsSection
import app.dispatch.TableViewModel
import app.events.TrackedViewModel
import app.i18n.Localizer
import app.i18n.StringKey
import app.inserts.forms.PollBlock as FormPollBlock
import app.inserts.forms.SurveyContent as FormSurveyContent
import app.inserts.parseInsert
import app.json.MAP_TYPE
import app.json.jsonField
import app.json.jsonValue
import app.json.moshi
import app.config.ProgressSource
import app.notifications.NotificationRepository
import app.settings.table.OfflineModeSettings
import app.poll.PollBlock // the poll table (type 9); the insert is FormPollBlock above
import app.schedule.InsertSchedule
import app.repository.InsertScheduleReader
import app.search2.FilterMenu
import app.core2.AppServices
import app.services.components
import app.settings.sections.buttonSection
import app.settings.single.createSingleTable
import app.settings.table.ListTable
import app.settings.table.PlainTable
import app.ui.ProfileLoader
import app.settings.table.SettingsTable
import app.settings.table.SettingsWizardPage
import app.settings.table.TableActionFunction
import app.settings.table.TableSection
import app.gallery.tasks.DebugButtonItem
import app.settings.table.items.FieldItem
import app.survey.SurveyContent
import app.ui.findNavigator
import extensions.requireCoreActivity
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.PollTableParcelable
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import java.math.BigInteger
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Objects
import java.util.zip.ZipInputStream
import okio.buffer

// Each kind is a separate deferred block; source is the value that block captured.
class TableSectionProvider(private val source: Any?, private val kind: Int) : () -> Any? {
    /**
     * Kinds with no case of their own, such as 14, 16 and 18, fall to the else branch, which
     * treats source as a CompositeByteSource.
     */
    override operator fun invoke(): Any? = when (kind) {
        5 -> {
            val fragment = source as BasicTableFragment
            // Nothing happens unless S_2 is non-null; then a ConfirmableTable may veto the close,
            // and a table of any other type closes without being asked.
            if (fragment.S_2 != null) {
                var close = true
                val confirmableTable = fragment.viewModel?.table as? ConfirmableTable
                if (confirmableTable != null) {
                    close = confirmableTable.confirmClose(true)
                }
                if (close) {
                    val activity = fragment.requireCoreActivity()
                    // The callback is set to null before onBackPressed, so the back press runs
                    // with no callback on the activity.
                    activity.callback = null
                    activity.onBackPressed()
                }
            }
            // The result is Unit whether or not the table closed.
            Unit
        }
        6 -> {
            val viewModel = source as TableViewModel
            val parcelable = viewModel.parcelable
            val session = viewModel.session
            // Dispatches on the ordinal of the parcelable's table type
            when (parcelable.type.ordinal) {
                // Ordinal 0 parses the JSON data into a map and builds a single table; a throw
                // from either parsing or building yields null instead of a table.
                0 -> try {
                    createSingleTable(
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?,
                        parcelable.title,
                        session.appContext(),
                        parcelable.initiateFullRefreshIfNeeded
                    )
                } catch (e: Throwable) {
                    Objects.toString(parcelable.type)
                    null
                }
                // Reads a list of strings under fields and makes one FieldItem per entry, all in
                // one section; when data is null or the list is null or empty, the table is
                // returned with its sections untouched.
                15 -> {
                    val data = if (parcelable.data != null) {
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?
                    } else null
                    val table = ListTable(parcelable.title, session.appContext())
                    val fields = if (data != null) {
                        jsonField("fields", data, true).convert(List::class.java, false) as List<String>?
                    } else null
                    val items = fields?.map { FieldItem(null, it, table) }
                    if (items != null && items.isNotEmpty()) {
                        E0.c_2.L(table.mutableSections, listOf(TableSection(items, null, null, null, table)))
                    }
                    table
                }
                20 -> {
                    if (parcelable.data != null) {
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?
                    }
                    ProfileLoader(parcelable.title, session.appContext())
                }
                18 -> OfflineModeSettings(parcelable.title, session.appContext())
                7 -> {
                    val context = session.appContext()
                    // The account table is ListTable, whose buttons TableActionFunction cases 0 and 1 handle (its own doc).
                    val table = ListTable(parcelable.title, context)
                    val sections = ArrayList<TableSection>()
                    val settings = context.config().settings().asMap()
                    // Stays false when settings are absent or hold no forceLocalAuthentication
                    // value, and then the PIN reset button is never created.
                    var forceLocalAuthentication = false
                    if (settings != null) {
                        val value = jsonValue("forceLocalAuthentication", settings, true) as Boolean?
                        if (value != null) {
                            forceLocalAuthentication = value
                        }
                    }
                    var resetPinButton: DebugButtonItem? = null
                    // The reset button needs both conditions: the setting must be true and a PIN
                    // must already exist.
                    if (forceLocalAuthentication &&
                        components((context.services.instance as AppServices).context).localAuth.hasPin()
                    ) {
                        resetPinButton = DebugButtonItem(
                            TableActionFunction.LOGOUT_BUTTON, table, table::onResetLocalPinButtonClicked
                        )
                        resetPinButton.label.update(context.localizer().get(StringKey.PIN_CODE_RESET_BUTTON))
                    }
                    val logoutButton = DebugButtonItem(
                        TableActionFunction.LOGOUT_BUTTON, table, table::onLogoutButtonClicked
                    )
                    // This one login state picks the button label, the title and the intro, so all
                    // three switch together between logout and login wording.
                    val loggedIn = context.auth().isLoggedIn() as Boolean
                    logoutButton.label.update(
                        context.localizer().get(
                            if (loggedIn) StringKey.SETTINGS_LOGOUT_BUTTON else StringKey.SETTINGS_LOGIN_BUTTON
                        )
                    )
                    // listOfNotNull drops the reset button when it was not created, giving one or
                    // two buttons, with the reset button first when present.
                    val buttons = listOfNotNull(resetPinButton, logoutButton)
                    val title = context.localizer().get(
                        if (loggedIn) StringKey.SETTINGS_LOGOUT_TITLE else StringKey.SETTINGS_LOGIN_TITLE
                    )
                    val intro = context.localizer().get(
                        if (loggedIn) StringKey.SETTINGS_LOGOUT_INTRO else StringKey.SETTINGS_LOGIN_INTRO
                    )
                    sections.add(buttonSection(buttons, title, intro, table))
                    E0.c_2.L(table.sections as MutableLiveData<List<TableSection>>, sections)
                    table
                }
                // A parcelable of another class, or an insert that does not parse to the form
                // survey type, yields null.
                8 -> (parcelable as? SurveyTableParcelable)?.let { surveyTableParcelable ->
                    val insert = parseInsert(surveyTableParcelable.parcelableInsert, session.appContext()) as? FormSurveyContent
                    if (insert != null) {
                        SurveyContent(insert, session.appContext(), viewModel.viewModelScope)
                    } else null
                }
                // Same pattern for polls: a non-poll parcelable or insert yields null, and the
                // poll table gets false as its third argument.
                9 -> (parcelable as? PollTableParcelable)?.let { pollTableParcelable ->
                    val insert = parseInsert(pollTableParcelable.parcelableInsert, session.appContext()) as? FormPollBlock
                    if (insert != null) {
                        PollBlock(insert, session.appContext(), false)
                    } else null
                }
                // As with ordinal 0, any throw while parsing or building becomes null; a null data
                // string hands the wizard page a null map.
                10 -> try {
                    val data = if (parcelable.data != null) {
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?
                    } else null
                    SettingsWizardPage(parcelable.title, data, session.appContext())
                } catch (e: Throwable) {
                    Objects.toString(parcelable.type)
                    null
                }
                11 -> {
                    if (parcelable.data != null) {
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?
                    }
                    // Type 11 (NOTIFICATIONS) is the channel-notification table, built from (title, root, flag, scope).
                    PreferenceOptionsLoader(
                        parcelable.title,
                        session.appContext(),
                        parcelable.initiateFullRefreshIfNeeded,
                        viewModel.viewModelScope
                    )
                }
                12 -> {
                    if (parcelable.data != null) {
                        moshi().adapter<Map<String, Any?>>(MAP_TYPE).fromJson(parcelable.data) as Map<String, Any?>?
                    }
                    FilterMenu(parcelable.title, session.appContext())
                }
                else -> {
                    // Any ordinal without its own case, such as 1, yields null.
                    Objects.toString(parcelable.type)
                    null
                }
            }
        }
        7 -> {
            // Reads the config bundled in the app assets and builds a Localizer for the device's
            // default language at the time of the call, so a later locale change is only picked up
            // by another call.
            val assets = (source as AppServices).context.assets
            val config = AssetConfigReader(assets).read()
            val language = Locale.getDefault().language
            Localizer(null, config.translations, config.defaults, language)
        }
        // Reading value makes the Lazy run its initializer if it has not run yet.
        8 -> InsertScheduleReader((source as Lazy<*>).value as InsertSchedule)
        9 -> (source as NotificationRepository).database.notificationsDao()
        10 -> (source as TrackedViewModel).refresh()
        11 -> (source as Array<*>).iterator()
        12 -> (source as Iterable<*>).iterator()
        13 -> {
            val factory = source as app.network.ProgressResponseBody
            // The response body's source is wrapped in ProgressSource and then buffered with okio,
            // so every read by the caller goes through ProgressSource.
            val bufferedSource = factory.body.source()
            ProgressSource(factory, bufferedSource).buffer()
        }
        // Each call advances the stream to the next entry and returns it, or null once the archive
        // has no more entries.
        15 -> (source as ZipInputStream).nextEntry
        // Grants only video capture, whatever resources the request asked for.
        17 -> {
            (source as PermissionRequest).grant(arrayOf("android.webkit.resource.VIDEO_CAPTURE"))
            Unit
        }
        19 -> (source as PagedGridFragment).createAdapter()
        20 -> {
            val value = source as asn12.BooleanValue
            // Running past the end of the content surfaces as IllegalStateException with the
            // original exception kept as its cause, here and in the three cases below.
            try {
                // ASN.1 BOOLEAN: any nonzero content byte counts as true, so content 0x00 gives
                // false while 0x01 or 0xFF gives true; empty content gives false.
                value.content.any { it != 0.toByte() }
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        21 -> {
            val value = source as asn12.IntegerValue
            try {
                val bytes = value.content
                // BigInteger reads the bytes as big-endian two's complement, so 0xFF gives -1 and
                // 0x00 0xFF gives 255; empty content makes BigInteger throw NumberFormatException,
                // which propagates unchanged.
                BigInteger(bytes.toList().toByteArray())
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        22 -> {
            val value = source as asn12.NullValue
            try {
                // The content is walked only so an out-of-bounds read can surface; an ASN.1 NULL
                // carries no value, and the result is Unit.
                value.content.forEach { }
                Unit
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        23 -> {
            val value = source as asn12.ObjectIdentifier
            try {
                value.decodeOid(value.content)
            } catch (e: ArrayIndexOutOfBoundsException) {
                throw IllegalStateException("End of input reached before message was fully decoded", e)
            }
        }
        24 -> {
            val bytes = (source as asn12.PrintableString).content
            // Each byte maps to exactly one character under ISO-8859-1, so every byte sequence
            // decodes without error.
            String(bytes.toList().toByteArray(), Charsets.ISO_8859_1)
        }
        25 -> {
            val bytes = (source as asn12.PrintableStringValue).content
            // Under US_ASCII, bytes above 0x7F decode to the replacement character instead of
            // throwing.
            String(bytes.toList().toByteArray(), Charsets.US_ASCII)
        }
        26 -> {
            val value = source as asn12.ConstructedValue
            val bytes = value.content
            val list = ArrayList<Any?>()
            var offset = 0
            // Splits the constructed value's content into its child elements: each pass reads the
            // header at offset, decodes exactly headerLength plus dataLength bytes, and moves past
            // them. For example, children of 2+3 and 2+1 bytes are read at offsets 0 and 5, and
            // the loop stops at 8.
            while (true) {
                val format = value.logger
                // Empty content gives an empty list; the loop ends only when offset reaches or
                // passes the content size.
                if (offset >= bytes.size()) {
                    break
                }
                val rest = bytes.range(offset, bytes.size())
                val header = asn12.Asn1Decoder.header(rest, format)
                val c = header.dataLength
                val b = header.headerLength
                // Slicing rest to b + c keeps each child from seeing the bytes of the elements
                // after it.
                list.add(asn12.Asn1Decoder.decode(rest.range(0, b + c), format))
                offset += b + c
            }
            list
        }
        27 -> {
            val bytes = (source as asn12.TimeValue).content
            // A 13-byte content is taken as a time with a two-digit year, which the yy pattern
            // resolves into 2000 to 2099; any other length uses a four-digit year. Both patterns
            // require a trailing Z and accept no fractional seconds.
            val ofPattern = DateTimeFormatter.ofPattern(
                if (bytes.size() == 13) "yyMMddHHmmss'Z'" else "yyyyMMddHHmmss'Z'"
            )
            val str = String(bytes.toList().toByteArray(), Charsets.UTF_8)
            // The parsed local time is read as UTC, which matches the Z suffix that both patterns
            // require.
            LocalDateTime.parse(str, ofPattern).toInstant(ZoneOffset.UTC)
        }
        // A null view skips navigation; either way the result is Unit.
        28 -> {
            (source as View?)?.let {
                findNavigator(it).navigateUp()
            }
            Unit
        }
        else -> {
            // Sums the sizes of all parts as an Int; a source with no parts gives 0.
            var size = 0
            for (part in (source as bytes.CompositeByteSource).parts) {
                size += part.size()
            }
            size
        }
    }
}
