/*
 * Lays out debug detail screens through three composable bodies chosen by caseIndex, and each case
 * recovers its differently typed fields by casts. Case 1 wraps channel details in
 * ViewUtils.ThemedTextStyles and nests a case 0 instance carrying the same two ObjectRefs,
 * fragment, channel context and counter holder. Case 0 observes the LiveData held in each
 * ObjectRef, turns them into two list sizes and calls ChannelDetailsContent. The default case lays
 * out an article's details as labeled sections followed by raw text fields.
 */
package app.debug;

import app.actions2.TopBarPage;
import app.article.BulletinComposeLambda;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.config2.ChannelFilter;
import app.content.ContentNotificationTypeConverter;
import app.conversation.ScreenContentLambda;
import app.registry.ProfileCollectionTypeConverters;
import app.ui.util.ViewUtils;
import com.renmetix.androidcore.content.appdebug.AppDebugArticleDetailsFragment;
import com.renmetix.androidcore.content.appdebug.AppDebugChannelDetailsFragment;
import com.renmetix.androidcore.engine.database.entity.Article;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DetailsContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 and 1 serve the channel details screen, and any other value runs the article branch
     * under default.
     */
    public final int caseIndex;
    /**
     * The channel cases store an ObjectRef of LiveData here, and the article branch stores its
     * AppDebugArticleDetailsFragment.
     */
    public final Object firstState;
    /**
     * The channel cases store an ObjectRef of LiveData here, and the article branch stores an
     * ArticleCell.
     */
    public final Object secondState;
    /**
     * Despite the name, the article branch keeps the Article here, while the channel cases keep
     * the AppDebugChannelDetailsFragment.
     */
    public final Object fragment;
    public final ChannelContext payload;
    /**
     * Holds a tb.u_2 whose l field is read in case 0, or, in the article branch, the String passed
     * to the details section.
     */
    public final Serializable extra;

    /**
     * Fixes caseIndex at 1 and takes the fragment first. The general constructor takes the
     * fragment third and reads the case from its last argument.
     */
    public DetailsContentLambda(AppDebugChannelDetailsFragment appDebugChannelDetailsFragment, kotlin.jvm.internal.Ref.ObjectRef firstRef, kotlin.jvm.internal.Ref.ObjectRef secondRef, ChannelContext channelContext, tb.u_2 intRef) {
        this.caseIndex = 1;
        this.fragment = appDebugChannelDetailsFragment;
        this.firstState = firstRef;
        this.secondState = secondRef;
        this.payload = channelContext;
        this.extra = intRef;
    }

    /**
     * Fields are filled in argument order, so callers must pass values of the types the chosen
     * case casts to, or invoke throws ClassCastException.
     */
    public DetailsContentLambda(Object obj, Object obj2, Object obj3, ChannelContext channelContext, Serializable serializable, int i) {
        this.caseIndex = i;
        this.firstState = obj;
        this.secondState = obj2;
        this.fragment = obj3;
        this.payload = channelContext;
        this.extra = serializable;
    }

    @Override // sb.n_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            default:
                a0.m_2 composer = (a0.m_2) obj;
                // When the low two bits of the second argument equal 2 and x() is true, only N()
                // runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    AppDebugArticleDetailsFragment appDebugArticleDetailsFragment = (AppDebugArticleDetailsFragment) this.firstState;
                    ArticleCell articleCell = (ArticleCell) this.secondState;
                    TopBarPage topBarPage = appDebugArticleDetailsFragment.viewModel.topBar;
                    Article article = (Article) this.fragment;
                    // Each section gets a label, the top bar and a content lambda. Actions gets
                    // the fragment, cell and channel context, source gets the cell, and details
                    // gets the article and the extra string.
                    ContentNotificationTypeConverter.labeledSection("actions", topBarPage, i0.d_2.d(2083174910, new ArticleDetailsComposable(appDebugArticleDetailsFragment, articleCell, this.payload, 0), composer), composer, 390);
                    ContentNotificationTypeConverter.labeledSection("source", appDebugArticleDetailsFragment.viewModel.topBar, i0.d_2.d(-1543482571, new ScreenContentLambda(8, articleCell, appDebugArticleDetailsFragment), composer), composer, 390);
                    ContentNotificationTypeConverter.labeledSection("details", appDebugArticleDetailsFragment.viewModel.topBar, i0.d_2.d(-1374230986, new BulletinComposeLambda(article, appDebugArticleDetailsFragment, (String) this.extra, 5), composer), composer, 390);
                    // The selectors list is built between S and p(false). It keeps, in iteration
                    // order, every item of the context's channel data whose matches returns true
                    // for this cell. If nothing matches, the list is empty but the section is
                    // still shown.
                    composer.S(-241656837);
                    Iterable items = appDebugArticleDetailsFragment.viewModel.context.getChannelData().getItems();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // This cast requires every item in the channel data to be a ChannelFilter.
                        if (((ChannelFilter) next).matches(articleCell)) {
                            arrayList.add(next);
                        }
                    }
                    ContentNotificationTypeConverter.labeledSection("selectors", appDebugArticleDetailsFragment.viewModel.topBar, i0.d_2.d(-138013070, new ScreenContentLambda(9, arrayList, appDebugArticleDetailsFragment), composer), composer, 390);
                    composer.p(false);
                    // Null media, meta, content and descr fall back to "[]", "{}", "" and ""
                    // respectively, so each labeled field always receives a non-null string.
                    String media = article.getMedia();
                    if (media == null) {
                        media = "[]";
                    }
                    TopBarPage topBarPage2 = appDebugArticleDetailsFragment.viewModel.topBar;
                    ContentNotificationTypeConverter.labeledField("media", media, topBarPage2, composer, 6);
                    String meta = article.getMeta();
                    if (meta == null) {
                        meta = "{}";
                    }
                    TopBarPage topBarPage3 = appDebugArticleDetailsFragment.viewModel.topBar;
                    ContentNotificationTypeConverter.labeledField("meta", meta, topBarPage3, composer, 6);
                    String content = article.getContent();
                    if (content == null) {
                        content = "";
                    }
                    TopBarPage topBarPage4 = appDebugArticleDetailsFragment.viewModel.topBar;
                    ContentNotificationTypeConverter.labeledField("content", content, topBarPage4, composer, 6);
                    String descr = article.getDescr();
                    String str = descr != null ? descr : "";
                    TopBarPage topBarPage5 = appDebugArticleDetailsFragment.viewModel.topBar;
                    ContentNotificationTypeConverter.labeledField("descr", str, topBarPage5, composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                a0.m_2 composer2 = (a0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    AppDebugChannelDetailsFragment appDebugChannelDetailsFragment = (AppDebugChannelDetailsFragment) this.fragment;
                    // The nested instance is built through the general constructor with index 0,
                    // reusing the same refs, fragment, context and counter holder.
                    ViewUtils.ThemedTextStyles(appDebugChannelDetailsFragment.viewModel.topBar, false, i0.d_2.d(-747772891, new DetailsContentLambda((kotlin.jvm.internal.Ref.ObjectRef) this.firstState, (kotlin.jvm.internal.Ref.ObjectRef) this.secondState, appDebugChannelDetailsFragment, this.payload, (tb.u_2) this.extra, 0), composer2), composer2, 384, 2);
                }
                return kotlin.Unit.INSTANCE;
            case 0:
                a0.m_2 composer3 = (a0.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    // Each ref's element is read every time this body runs, each inside its own S
                    // and p(false) pair. A null element leaves the matching state null.
                    androidx.lifecycle.LiveData firstLiveData = (androidx.lifecycle.LiveData) ((kotlin.jvm.internal.Ref.ObjectRef) this.firstState).element;
                    composer3.S(587481444);
                    a0.G0_2 firstListState;
                    if (firstLiveData == null) {
                        firstListState = null;
                    } else {
                        firstListState = ProfileCollectionTypeConverters.observeAsState(firstLiveData, composer3);
                    }
                    composer3.p(false);
                    androidx.lifecycle.LiveData secondLiveData = (androidx.lifecycle.LiveData) ((kotlin.jvm.internal.Ref.ObjectRef) this.secondState).element;
                    composer3.S(587483748);
                    a0.G0_2 secondListState;
                    if (secondLiveData == null) {
                        secondListState = null;
                    } else {
                        secondListState = ProfileCollectionTypeConverters.observeAsState(secondLiveData, composer3);
                    }
                    composer3.p(false);
                    // A null state or a null value counts as zero. For example, a first list of 3
                    // items with an empty second ref yields counts 3 and 0.
                    int i = 0;
                    List firstList;
                    if (firstListState != null && (firstList = (List) firstListState.getValue()) != null) {
                        i = firstList.size();
                    }
                    int size = 0;
                    if (secondListState != null) {
                        List secondList = (List) secondListState.getValue();
                        if (secondList != null) {
                            size = secondList.size();
                        }
                    }
                    AppDebugChannelDetailsFragment appDebugChannelDetailsFragment2 = (AppDebugChannelDetailsFragment) this.fragment;
                    // The extra is cast to tb.u_2 here, and its l field is passed after the two
                    // counts.
                    appDebugChannelDetailsFragment2.ChannelDetailsContent(this.payload, i, size, ((tb.u_2) this.extra).l, composer3, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
