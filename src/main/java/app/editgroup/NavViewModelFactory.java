/*
 * Creates view models for a ViewModelProvider. The kind field, fixed by the constructor used,
 * chooses what create builds: 0 an edit group, 1 a theme, 2 a search grid presenter, 3 a table and
 * 4 a quiz. param1 to param3 hold that constructor's arguments as Object and are cast back in
 * create, so each branch relies on the kind set alongside them. The navigation kinds resolve the
 * destination's context against the root node, parse its optional params string, and throw
 * IllegalStateException when no usable node is found. create does not consult modelClass.
 */
package app.editgroup;

import android.content.res.AssetManager;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import app.channels.ContextNode;
import app.channels.ConversationItem;
import app.channels.ProfileCollectionNode;
import app.channels.RootNode;
import app.channels.SearchEngineNode;
import app.core2.AppServices;
import app.core2.AppViewModel;
import app.actions2.TopBarPage;
import app.dispatch.TableViewModel;
import app.imageload.LoginUrlBuilder;
import imageload.DownloadQueue;
import app.inserts.forms.QuizContent;
import kotlin.jvm.functions.Function0;
import messaging.LoginStyle;
import app.quiz2.QuizViewModel;
import app.registry.ProfileCollectionTypeConverters;
import app.search.SearchViewModel;
import app.search3.GridPresenter;
import app.store.ConfigStore;
import app.conditions.ConditionKeys;
import app.json.JsonCodec;
import app.index.NavParams;
import app.theme2.ThemeViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class NavViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Set once by the constructor; any value other than 0 to 3 takes the default branch, which
     * serves kind 4.
     */
    public final int kind;
    /**
     * A NavDestinationVariables for the navigation kinds, an AppViewModel for kind 1.
     */
    public final Object param1;
    /**
     * The RootNode for the navigation kinds, AppServices for kind 1.
     */
    public final Object param2;
    /**
     * The per-kind extra: profile collection, LoginStyle, search view model, table parcelable or
     * quiz content.
     */
    public final Object param3;

    /**
     * Kind 0. The four navigation constructors differ only in the third parameter's type, so a
     * caller passing a literal null there must cast it to choose the kind.
     */
    public NavViewModelFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, ProfileCollectionNode profileCollectionNode) {
        this.kind = 0;
        tb.k.g(navDestinationVariables, "navDestinationVariables");
        tb.k.g(rootNode, "rootContext");
        tb.k.g(profileCollectionNode, "profilesCollectionContext");
        this.param1 = navDestinationVariables;
        this.param2 = rootNode;
        this.param3 = profileCollectionNode;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        Object matched;
        Map params;
        switch (this.kind) {
            case 0:
                NavDestinationVariables navDestinationVariables = (NavDestinationVariables) this.param1;
                // Only a ConversationItem qualifies; any other node type, or no node, ends in the
                // exception below.
                ContextNode node = ProfileCollectionTypeConverters.findNode(navDestinationVariables.getContext(), (RootNode) this.param2);
                if (node instanceof ConversationItem) {
                    matched = node;
                } else {
                    matched = null;
                }
                if (matched != null) {
                    String editParams = navDestinationVariables.getParams();
                    if (editParams == null) {
                        params = null;
                    } else {
                        // A present params string is parsed by NavParams.parse; a null one leaves
                        // params null, not empty.
                        params = (Map) NavParams.parse(editParams);
                    }
                    new TopBarPage((ConversationItem) node, params == null ? null : (Map) ConditionKeys.read("style", params, true).getAs(Map.class, true), 4);
                    ConversationItem conversationItem = (ConversationItem) node;
                    // The node is flagged active (guess: R8's "styled" is ContextNode.active, a temporary node) before the view model sees it, so the model
                    // starts from a node already marked.
                    conversationItem.active = true;
                    return new EditGroupViewModel(conversationItem, (ProfileCollectionNode) this.param3, params);
                }
                // Reached when the destination's context resolves to no ConversationItem.
                throw new IllegalStateException("Required value was null.");
            case 1:
                AppViewModel appViewModel = (AppViewModel) this.param1;
                AppServices appServices = (AppServices) this.param2;
                // The theme model gets the app's tracker, the download queue's api client, the app
                // view model's lock callback, the session holder and the app context's assets,
                // plus the LoginStyle given as themeArguments.
                LoginUrlBuilder loginUrlBuilder = appServices.tracker;
                DownloadQueue downloadQueue = appServices.downloadQueue;
                Function0 lockCallback = appViewModel.lockCallback;
                ConfigStore sessionHolder = appServices.sessionHolder;
                AssetManager assets = appServices.context.getAssets();
                tb.k.f(assets, "getAssets(...)");
                return new ThemeViewModel(loginUrlBuilder, downloadQueue.apiClient, lockCallback, sessionHolder, assets, (LoginStyle) this.param3);
            case 2:
                NavDestinationVariables navDestinationVariables2 = (NavDestinationVariables) this.param1;
                ContextNode searchNode = ProfileCollectionTypeConverters.findNode(navDestinationVariables2.getContext(), (RootNode) this.param2);
                // Only a SearchEngineNode qualifies; the search view model from the constructor is
                // passed through unchanged.
                if (searchNode instanceof SearchEngineNode) {
                    matched = searchNode;
                } else {
                    matched = null;
                }
                if (matched != null) {
                    String searchParams = navDestinationVariables2.getParams();
                    if (searchParams == null) {
                        params = null;
                    } else {
                        params = (Map) NavParams.parse(searchParams);
                    }
                    // Here the search view model comes first, while the table and quiz models take
                    // the node first.
                    return new GridPresenter((SearchViewModel) this.param3, (SearchEngineNode) searchNode, params);
                }
                throw new IllegalStateException("Required value was null.");
            case 3:
                NavDestinationVariables navDestinationVariables3 = (NavDestinationVariables) this.param1;
                ContextNode tableNode = ProfileCollectionTypeConverters.findNode(navDestinationVariables3.getContext(), (RootNode) this.param2);
                // Tables, and quizzes below, accept a node of any type; only a null lookup fails.
                if (tableNode != null) {
                    String tableParams = navDestinationVariables3.getParams();
                    if (tableParams == null) {
                        params = null;
                    } else {
                        params = (Map) NavParams.parse(tableParams);
                    }
                    return new TableViewModel(tableNode, params, (BasicTableParcelable) this.param3);
                }
                throw new IllegalStateException("Required value was null.");
            // Kind 4, set by the QuizContent constructor.
            default:
                NavDestinationVariables navDestinationVariables4 = (NavDestinationVariables) this.param1;
                ContextNode quizNode = ProfileCollectionTypeConverters.findNode(navDestinationVariables4.getContext(), (RootNode) this.param2);
                if (quizNode != null) {
                    String quizParams = navDestinationVariables4.getParams();
                    if (quizParams == null) {
                        params = null;
                    } else {
                        params = (Map) NavParams.parse(quizParams);
                    }
                    return new QuizViewModel(quizNode, params, (QuizContent) this.param3);
                }
                throw new IllegalStateException("Required value was null.");
        }
    }

    /**
     * Kind 1, for the theme view model; its arguments are cast back in create's case 1.
     */
    public NavViewModelFactory(AppViewModel appViewModel, AppServices appServices, LoginStyle themeArguments, Map map) {
        this.kind = 1;
        this.param1 = appViewModel;
        this.param2 = appServices;
        this.param3 = themeArguments;
    }

    public NavViewModelFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, BasicTableParcelable basicTableParcelable) {
        this.kind = 3;
        tb.k.g(navDestinationVariables, "navDestinationVariables");
        this.param1 = navDestinationVariables;
        this.param2 = rootNode;
        this.param3 = basicTableParcelable;
    }

    public NavViewModelFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, QuizContent quizContent) {
        this.kind = 4;
        tb.k.g(navDestinationVariables, "navDestinationVariables");
        this.param1 = navDestinationVariables;
        this.param2 = rootNode;
        this.param3 = quizContent;
    }

    public NavViewModelFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, SearchViewModel searchViewModel) {
        this.kind = 2;
        tb.k.g(navDestinationVariables, "navDestinationVariables");
        tb.k.g(searchViewModel, "rootSearchViewModel");
        this.param1 = navDestinationVariables;
        this.param2 = rootNode;
        this.param3 = searchViewModel;
    }
}
