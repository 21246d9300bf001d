package app.article;

import app.channels.ArticleCell;

import app.channels.ContextNode;

import kotlin.collections.ArraysKt;

import app.collections.IterableOps;

import app.db.query.StringOps;

import app.db.query.StringReplacer;

import app.events.StringUtils;

import app.forms.view.SizedMediaItem;

import kotlin.jvm.functions.Function2;

import app.style.CardStyleResolver;

import app.style.ThemeColorKey;

import app.ui.support.BaseItem;

import kotlin.Lazy;

import com.renmetix.androidcore.engine.database.entity.Article;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArticleItem extends BaseItem {
    private final Lazy authorFlow;
    public final ArticleCell context;
    public final Lazy dateFlow;
    public final Lazy headerFlow;
    public final Lazy mediaFlow;
    private final Lazy sourceFlow;
    public final Lazy titleFlow;
    // The cell and the media preview under the names the box row bindings (EpisodeItemBinding,
    // AuthorAvatarBinding) read.
    public final ArticleCell cell;
    public final Lazy imageUrlField;

    public ArticleItem(ArticleCell context, Map map, Function2 function2) {
        super(context, map, function2);
        this.context = context;
        // Each flow wraps a provider that is only run when its value is first read, so work such
        // as trimming and date formatting is deferred. Kinds 0 to 5 must match the cases in
        // ArticleValueProvider.
        this.headerFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 0));
        this.titleFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 1));
        this.authorFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 2));
        this.mediaFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 3));
        this.dateFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 4));
        this.sourceFlow = com.bumptech.glide.d_2.F(new ArticleValueProvider(this, 5));
        this.cell = context;
        this.imageUrlField = this.mediaFlow;
    }

    public final Article getArticle() {
        return getContext().articleDetail.getArticle();
    }

    public ArticleCell getContext() {
        return this.context;
    }

    public final ArticleCell getCellContext() {
        return this.context;
    }

    public final SizedMediaItem getMediaItem() {
        return getArticle().getMediaItemForCell();
    }

    @Override
    public String getPrimaryText() {
        String strA;
        String strNullIfEmpty;
        String intro = getArticle().getIntro();
        String s = null;
        if (intro != null) {
            String strT0 = StringOps.trim(intro).toString();
            strA = strT0 != null ? StringReplacer.replace(strT0, '\n', ' ') : null;
        } else {
            strA = null;
        }
        CardStyleResolver styles = getState();
        styles.getClass();
        Boolean bool = styles.getBoolean(ThemeColorKey.FORCE_INTRO_IF_EXISTS);
        boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
        // The description is skipped only when FORCE_INTRO_IF_EXISTS is true and the intro is
        // non-blank. Otherwise both texts are joined.
        if (!zBooleanValue || (strA == null ? 1 : 0) != 0 || StringOps.isBlank(strA)) {
            String descr = getArticle().getDescr();
            if (descr != null) {
                // The description is cut to 500 characters before trimming. Newlines become spaces
                // so the card text stays on one line.
                String strT02 = StringOps.trim(StringOps.take(500, descr)).toString();
                if (strT02 != null) {
                    s = StringReplacer.replace(strT02, '\n', ' ');
                }
            }
        }
        // The null parts are dropped and the rest joined with a space; an empty result becomes
        // null. For example, intro "A" and descr "B" give "A B".
        strNullIfEmpty = StringUtils.nullIfEmpty(IterableOps.joinToString(ArraysKt.filterNotNull(new String[]{strA, s}), " ", null, null, null, 62));
        return strNullIfEmpty;
    }

    public ContextNode getContextNode() {
        return getContext();
    }

    @Override
    public String getSecondaryText() {
        return (String) this.dateFlow.getValue();
    }

    public String getAuthorFlow() {
        return (String) this.authorFlow.getValue();
    }

    @Override
    public final String getQuaternaryText() {
        return (String) this.titleFlow.getValue();
    }

    @Override
    public final String getTertiaryText() {
        return getSourceFlow();
    }

    public final String getSourceFlow() {
        return (String) this.sourceFlow.getValue();
    }

    @Override
    public boolean isSameAs(BaseItem other) {
        // This counts as the same item only when the magazine content is equal and the sources
        // match.
        return (other instanceof ArticleItem) && getArticle().articleMagazineContentIsEqual(((ArticleItem) other).getArticle()) && Intrinsics.areEqual(getContext().articleDetail.getSource(), ((ArticleItem) other).getContext().articleDetail.getSource());
    }

    @Override
    public boolean isContentSame(BaseItem other) {
        // Content equality compares only article ids.
        return (other instanceof ArticleItem) && getArticle().getId() == ((ArticleItem) other).getArticle().getId();
    }

    // Texts the box row bindings (EpisodeItemBinding, AuthorAvatarBinding) and the card binding
    // read: the header is the article title, the name the author beside the avatar, the role the
    // date line and the subtitle the intro text, each shown by the same style flag as the
    // matching text above.
    public String getTitle() {
        return getQuaternaryText();
    }

    public String getSubtitle() {
        return getPrimaryText();
    }

    public final String getHeader() {
        return getQuaternaryText();
    }

    public final boolean isVisible() {
        return hasQuaternaryText();
    }

    public final String getName() {
        return getAuthorFlow();
    }

    public final boolean isNameVisible() {
        String name = getName();
        return getState().isShowAuthor() && name != null && name.length() != 0;
    }

    public final String getRole() {
        return getSecondaryText();
    }

    public final boolean isRoleVisible() {
        return hasSecondaryText();
    }

    // The cell under the name the bulletin card overrides (BulletinCardItem.getContext2): the
    // item's article cell, as getContext gives it.
    public ArticleCell getContext2() {
        return getContext();
    }

    // The card style under the names the bulletin card uses (BulletinCardItem): createStyle builds
    // it and is what the item's one style state is made from, getStyle reads that state.
    public CardStyleResolver createStyle() {
        return super.createState();
    }

    @Override
    public CardStyleResolver createState() {
        return createStyle();
    }

    public CardStyleResolver getStyle() {
        return getState();
    }

    // The date line the card shows (dateFlow, ArticleValueProvider kind 4); the bulletin card
    // formats its own.
    public String getDateLabel() {
        return (String) this.dateFlow.getValue();
    }
}
