package app.mappers;

import androidx.arch.core.util.Function;

import app.ui.loading.ResultCallbackA;

/**
 * The row mapper of the bookmarks list (CursorCallback kind 26 maps each page of the channel's
 * articles with it): each article, with its author details, becomes an article row in the screen's
 * style. The mapping is ResultCallbackA's for a ThreadItemViewModel target, which the kind selects.
 */
public final class ArticleMappers implements Function {
    public final Object target;
    public final int kind;

    public ArticleMappers(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return new ResultCallbackA(this.target, this.kind).apply(input);
    }
}
