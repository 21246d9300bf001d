/*
 * Assembles a SELECT statement for SQLite in separate buffers for the FROM (table plus joins),
 * WHERE, GROUP BY, ORDER BY and LIMIT parts, alongside a positional list of bind arguments.
 * Methods may be called in any order, but build() always emits the parts in SQL order and skips
 * empty ones. Bind values are appended as conditions are added, so placeholders line up only
 * because every argument-taking method writes to WHERE.
 */
package sql;

import app.db.query.StringsKt;

import util.MapConverter;

import androidx.sqlite.db.SimpleSQLiteQuery;

import collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.feed.ui.ValueMapper;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelQueryBuilder {
    /**
     * Bind values, in the same order as their placeholders in the WHERE text.
     */
    public final ArrayList args;
    public final String projection;
    public final StringBuilder fromClause = new StringBuilder();
    public final StringBuilder whereClause = new StringBuilder();
    public final StringBuilder orderByClause = new StringBuilder();
    public final StringBuilder groupByClause = new StringBuilder();
    public final StringBuilder limitClause = new StringBuilder();

    public ChannelQueryBuilder(String table) {
        // The default projection selects every column of the table, e.g. "article" gives
        // "article.*".
        this(table, table.concat(".*"));
    }

    public ChannelQueryBuilder(String table, String projection) {
        Intrinsics.checkNotNullParameter(projection, "projection");
        this.projection = projection;
        this.fromClause.append(table);
        this.args = new ArrayList();
    }

    public final SimpleSQLiteQuery build() {
        // The fixed order is from, where, group, order, limit, whatever order the builder methods
        // were called in.
        Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{this.fromClause.toString(), this.whereClause.toString(), this.groupByClause.toString(), this.orderByClause.toString(), this.limitClause.toString()});
        ArrayList arrayList = new ArrayList();
        for (String part : (Iterable<String>) parts) {
            Intrinsics.checkNotNull(part);
            // Empty parts are dropped so the join does not leave double spaces.
            if (part.length() <= 0) {
                part = null;
            }
            if (part != null) {
                arrayList.add(part);
            }
        }
        String joined = CollectionsKt.joinToString(arrayList, " ", null, null, null, 62);
        // Example: table "article" plus where("a = ?", [1]) gives "SELECT article.* FROM article
        // WHERE a = ?" with args [1].
        String sql = StringsKt.trim("SELECT " + this.projection + " FROM " + joined).toString();
        Object[] array = this.args.toArray(new Object[0]);
        return new SimpleSQLiteQuery(sql, array);
    }

    public final void whereArg(Object arg, String expression) {
        where(expression, arg != null ? MapConverter.singletonList(arg) : null);
    }

    public final void where(String expression, List list) {
        Intrinsics.checkNotNullParameter(expression, "expression");
        // A null or empty list adds no arguments, but the expression is appended regardless.
        if (!(list == null || list.isEmpty())) {
            this.args.addAll(list);
        }
        StringBuilder sb = this.whereClause;
        // The first condition opens with WHERE, and later ones are joined with AND.
        sb.append(sb.length() == 0 ? "WHERE " : " AND ").append(expression);
    }

    public final void whereIn(String column, List list) {
        where(column + " IN (" + CollectionsKt.joinToString(list, ",", null, null, new ValueMapper(18), 30) + ")", list);
    }

    public final void whereNotIn(String column, List list) {
        where(column + " NOT IN (" + CollectionsKt.joinToString(list, ",", null, null, new ValueMapper(20), 30) + ")", list);
    }

    public final void whereSubquery(String expression, ChannelQueryBuilder subquery) {
        // The subquery's SQL is nested in parentheses and its arguments are appended at this
        // point, keeping their position relative to this query's other conditions.
        String subquerySql = subquery.build().getSql();
        this.args.addAll(subquery.args);
        StringBuilder sb = this.whereClause;
        sb.append(sb.length() == 0 ? "WHERE " : " AND ").append(expression + " (" + subquerySql + ")");
    }

    public final void orWhere(String expression, List list) {
        // Unlike where, list must not be null here.
        if (!list.isEmpty()) {
            this.args.addAll(list);
        }
        StringBuilder sb = this.whereClause;
        // Produces text such as "WHERE a = ? OR(b = ?)", with no space before the parenthesis.
        sb.append(sb.length() == 0 ? "WHERE " : " OR").append("(" + expression + ")");
    }

    public final void groupByArticleId() {
        // GROUP BY may be set only once, and a second call throws.
        if (this.groupByClause.length() == 0) {
            this.groupByClause.append("GROUP BY ".concat("article.id"));
            return;
        }
        throw new IllegalStateException("group already set");
    }

    public final void innerJoin(String table, String condition) {
        // Joins follow the table in the FROM part, in call order.
        this.fromClause.append(" INNER JOIN " + table + " ON " + condition);
    }

    public final void limit(int i) {
        // LIMIT may be set only once, and a second call throws.
        if (this.limitClause.length() == 0) {
            this.limitClause.append("LIMIT " + i);
            return;
        }
        throw new IllegalStateException("limit already set");
    }

    public final void orderBy(String column, boolean ascending) {
        StringBuilder sb = this.orderByClause;
        // Repeated calls are comma-separated in call order, e.g. "ORDER BY a DESC, b ASC".
        sb.append(sb.length() == 0 ? "ORDER BY " : ", ").append(column + " " + (ascending ? "ASC" : "DESC"));
    }
}
