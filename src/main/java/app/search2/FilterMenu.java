/*
 * Builds a settings table in one of two modes, fixed by which constructor runs. In mode 1 it lists
 * the allowed app languages as toggles, with the current synced language switched on. In mode 0 it
 * lists search filters: a date filter, plus either a channel filter for the default engine or one
 * entry for each filter the engine defines. Both constructors publish their sections through
 * itemsLiveData. onItemChanged branches on the same mode, navigating to a filter screen in mode 0
 * and showing a language-change dialog in mode 1.
 */
package app.search2;

import app.feature.SearchFeature;

import I4.ConversationTypeConverter;
import com.renmetix.androidcore.R;

import app.db.query.StringReplacer;

import app.util.MapConverter;

import android.os.Bundle;
import android.view.View;

import app.dispatch.PreferenceOption;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.feature.SearchEngineFilter;

import app.core2.UiEventSender;

import eb.m_2;
import eb.o_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import app.observable.BooleanObservable;
import app.observable.FlowKt;

import app.util.FlowUtils;

import app.alerts.AlertParams;

import app.channels.RootNode;
import app.channels.SearchEngineNode;

import app.settings.table.SettingsTable;
import app.settings.table.TableItem;
import app.settings.table.Labeled;
import app.settings.table.TableSection;

import app.gallery.tasks.ToggleModel;
import app.gallery.tasks.ActionViewModel;

import app.settings.DateConverter;

import app.i18n.Localizer;
import app.i18n.StringKey;

import app.cache.channel.SwitchLambda;

import app.survey.ClickAction;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import zb.ContextScopes;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FilterMenu extends SettingsTable {
    /**
     * 1 for the language list and 0 for the search filters; onItemChanged picks its branch from
     * this value.
     */
    public final int mode;
    /**
     * Holds the current language tag in mode 1 and the SearchEngineNode in mode 0, and each branch
     * casts it to match.
     */
    public final Object payload;

    public FilterMenu(String title, RootNode context) {
        super(title, context);
        this.mode = 1;
        // Later cast to String and compared with each option's tag, both to mark the selected
        // toggle and to ignore taps on the current language.
        this.payload = context.getChannelData().syncLanguage();
        Iterable<String> languages = context.getChannelData().getLocaleSettings().getAllowedLanguages();
        if (languages == null) {
            // Fall back to every language the string tables (core and project i18n, keyed by language) have entries for
            Localizer channelData = context.getSessionState();
            languages = o_2.k0(SetsKt.plus(channelData.buildStrings.keySet(), (Iterable) channelData.projectStrings.keySet()));
        }
        // Sized to the language count when languages is a Collection, otherwise to the default of
        // 10.
        ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(languages, 10));
        for (String languageTag : languages) {
            // Each language is named in its own language, so "de" gives "Deutsch" and "fr" gives
            // "français". The name is then capitalized, which turns the lowercase "français" into
            // "Français".
            String language = Locale.forLanguageTag(languageTag).getDisplayLanguage(Locale.forLanguageTag(languageTag));
            Intrinsics.checkNotNullExpressionValue(language, "getDisplayLanguage(...)");
            PreferenceOption preferenceOption = new PreferenceOption(languageTag, StringReplacer.capitalize(language), "language");
            // The flag is true only for the tag equal to the current language, so at most one
            // toggle starts on.
            options.add(new ToggleModel(preferenceOption, languageTag.equals((String) this.payload), this));
        }
        androidx.lifecycle.MutableLiveData items = this.itemsLiveData;
        String str = context.getSessionState().translate(StringKey.APP_LANGUAGE_INTRO);
        FlowUtils.set(items, MapConverter.listOf(new TableSection(options, null, str, null, this, 106)));
    }

    public FilterMenu(SearchEngineNode engineContext, BooleanObservable channelFilter, BooleanObservable dateFilter, BooleanObservable engineFilters) {
        super(null, engineContext.getRootContext());
        List list;
        TableSection engineSection;
        Intrinsics.checkNotNullParameter(engineContext, "engineContext");
        Intrinsics.checkNotNullParameter(channelFilter, "channelFilter");
        Intrinsics.checkNotNullParameter(dateFilter, "dateFilter");
        Intrinsics.checkNotNullParameter(engineFilters, "engineFilters");
        this.mode = 0;
        this.payload = engineContext;
        RootNode rootContext = engineContext.getRootContext();
        // The default engine gets a single channel-filter entry. Other engines get one entry per
        // defined filter, and when their filters list is null there is no engine section at all.
        if (Intrinsics.areEqual(((SearchEngineNode) this.payload).engine.key, SearchFeature.defaultEngine.key)) {
            String title = rootContext.getSessionState().translate(StringKey.SEARCH_CHANNEL_FILTER_TITLE);
            list = MapConverter.listOf(new ActionViewModel(IconImageLambda.CHANNEL, title, this, FlowKt.asFlow(channelFilter, new IconImageState(this, 0)), null));
        } else {
            Iterable<SearchEngineFilter> searchEngineFilters = ((SearchEngineNode) this.payload).engine.filters;
            if (searchEngineFilters != null) {
                List actions = new ArrayList(CollectionsKt.collectionSizeOrDefault(searchEngineFilters, 10));
                for (SearchEngineFilter searchEngineFilter : searchEngineFilters) {
                    String title2 = searchEngineFilter.label;
                    // The filter key is stored in the item's extras under "filterKey", and
                    // onItemChanged passes it on as navigation arguments.
                    ActionViewModel actionViewModel = new ActionViewModel(IconImageLambda.CUSTOM, title2, this, FlowKt.asFlow(engineFilters, new SwitchLambda(29, this, searchEngineFilter)), MapsKt.mapOf(new Pair("filterKey", searchEngineFilter.key)));
                    actions.add(actionViewModel);
                }
                list = actions;
            } else {
                list = null;
            }
        }
        if (list != null) {
            String title3 = ((SearchEngineNode) this.payload).getTitle3();
            engineSection = new TableSection(list, title3, null, null, this, 108);
        } else {
            engineSection = null;
        }
        androidx.lifecycle.MutableLiveData itemsData = this.itemsLiveData;
        // The engine section may be null and is then left out
        List items = m_2.t0(new TableSection[]{new TableSection(MapConverter.listOf(new ActionViewModel(IconImageLambda.DATE, this.context.getSessionState().translate(StringKey.SEARCH_TIME_FILTER_TITLE), this, FlowKt.asFlow(dateFilter, new IconImageState(this, 1)), null)), null, null, null, this, 110), engineSection});
        FlowUtils.set(itemsData, items);
    }

    @Override
    public final void onItemChanged(TableItem item, View onView, boolean isActive) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(onView, "onView");
                SearchEngineNode value = (SearchEngineNode) this.payload;
                // The channel and date entries are built with null extras, so for them the
                // navigation variables carry null in place of scopes.
                Map<String, String> extras = item.extras;
                Intrinsics.checkNotNullParameter(value, "context");
                Bundle bundle = new Bundle();
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(value.getShareData(), extras != null ? ContextScopes.fromMap(extras) : null));
                // The owner tells the three entry kinds apart, and an item with any other owner
                // leads to no navigation.
                Labeled filterType = item.owner;
                if (filterType == IconImageLambda.CHANNEL) {
                    ConversationTypeConverter.navigate(DateConverter.findNavController(onView), R.id.params, bundle, 12);
                    return;
                }
                if (filterType == IconImageLambda.DATE) {
                    ConversationTypeConverter.navigate(DateConverter.findNavController(onView), R.id.views, bundle, 12);
                    return;
                } else {
                    if (filterType == IconImageLambda.CUSTOM) {
                        ConversationTypeConverter.navigate(DateConverter.findNavController(onView), R.id.propertyValue, bundle, 12);
                        return;
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(onView, "onView");
                PreferenceOption option = ((ToggleModel) item).option;
                String str = option.tag;
                // Nothing happens when the tapped tag is already the current language. Nothing
                // happens either while loadingState is true; a null value does not count as true
                // here.
                if (!Intrinsics.areEqual(str, (String) this.payload) && !Intrinsics.areEqual(this.loadingState.getValue(), (Object) true)) {
                    UiEventSender ui = this.context.getPreferences();
                    Localizer localizer = this.context.getSessionState();
                    String str2 = option.label;
                    Intrinsics.checkNotNullParameter(str2, "language");
                    // The "%s" in the translated button text is replaced with the option's display
                    // label, so the button names the language being chosen.
                    AlertParams alertParams = new AlertParams(localizer.translate(StringKey.APP_LANGUAGE_TITLE), localizer.translate(StringKey.APP_LANGUAGE_CHANGE_MESSAGE), StringReplacer.replacePlaceholder(localizer.translate(StringKey.APP_LANGUAGE_CHANGE_BUTTON), "%s", str2), localizer.translate(StringKey.CANCEL), 16);
                    // The ClickAction holds this menu, the tapped item and its tag, and runs when
                    // the dialog is answered.
                    UiEventSender.showDialog$default(ui, alertParams, new ClickAction(this, item, str), 2);
                    return;
                }
                return;
        }
    }
}
