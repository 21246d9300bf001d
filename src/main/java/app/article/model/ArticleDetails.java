/*
 * Holds an article together with its sources and tag entities, filled through setters after
 * construction. Each getter refuses an unset field instead of returning null: it calls tb.k.n with
 * the field name, and the throw null after it raises a NullPointerException if that call returns.
 * getSource and getTags derive from the source and tag lists through those getters.
 */
package app.article.model;

import app.mapping.ArticleTag;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;

import eb.o_2;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetails {
    public static final int $stable = 8;

    public Article article;
    public List<Source> sources;
    public List<ArticleTag> tagEntities;

    public final Article getArticle() {
        Article article = this.article;
        if(article != null) {
            return article;
        }
        tb.k.n("article");
        throw null;
    }

    public final void setArticle(Article article) {
        tb.k.g(article, "<set-?>");
        this.article = article;
    }

    public final List<Source> getSources() {
        List<Source> list = sources;
        if(list != null) {
            return list;
        }
        tb.k.n("sources");
        throw null;
    }

    public final void setSources(List<Source> sources) {
        tb.k.g(sources, "<set-?>");
        this.sources = sources;
    }

    public final Source getSource() {
        return (Source)o_2.p0(getSources());
    }

    public final List<ArticleTag> getTagEntities() {
        List<ArticleTag> list = tagEntities;
        if(list != null) {
            return list;
        }
        tb.k.n("tagEntities");
        throw null;
    }

    public final void setTagEntities(List<ArticleTag> tagEntities) {
        tb.k.g(tagEntities, "<set-?>");
        this.tagEntities = tagEntities;
    }

    /**
     * Copies each tag entity's tag string into a new list in iteration order, presized to the
     * collection's size (10 for a non-collection iterable). An empty tag list gives an empty list.
     */
    public final List<String> getTags() {
        Iterable iterable = getTagEntities();
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (ArticleTag articleTag : (Iterable<ArticleTag>) iterable) {
            list.add(articleTag.tag);
        }

        return list;
    }
}
