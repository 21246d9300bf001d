/*
 * Maps one argument to a result chosen by kind, letting one class serve as many small one-argument
 * callbacks. Some kinds format strings, such as count badges capped at 99 or a font-face rule, and
 * some read a view type or layout id from an item. One kind fills in a DiffConfig and gives it a
 * ValueMapper of kind 14. The rest run SQLite statements on the given connection, read rows into
 * lists and close each statement in a finally block. The expected argument type depends on the
 * kind, and a mismatch fails with ClassCastException.
 */
package app.feed.ui;

import com.renmetix.androidcore.R;
import app.article.model.ArticleMedia;
import app.article4.AppConstants;
import app.events.DiffConfig;
import app.index.Dispatcher;
import app.index.ItemBinder;
import app.playservices.ProviderFactory;
import app.quiz.BaseItem;
import app.settings.table.TableItem;
import app.settings.table.TableSection;


import asn12.Asn1Element;

import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.table.TableSectionView;
import com.renmetix.androidcore.engine.table.TableView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Selects one of several small functions by its kind.
 */
public final class ValueMapper implements Function1 {
    /**
     * Kinds without their own case, such as 0, 1 or 29, fall to the default branch, which runs the
     * same platform channel query as kind 26.
     */
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 2:
                // Kind 2 returns the element's toString form.
                final Asn1Element asn1Element = (Asn1Element) o;
                tb.k.g(asn1Element, "it");
                return asn1Element.toString();
            case 6:
                // Kind 6 inserts the name twice, as the font family and inside the resource url.
                // For example, "Serif" gives font-family: Serif and a url ending in
                // name=Serif&type=font. The text then passes through Ic.p_2.K0 and then I0 with a
                // four-space string.
                String name = (String) o;
                tb.k.g(name, "fontName");
                ProviderFactory instance = AppConstants.INSTANCE;
                return Ic.p_2.I0(Ic.p_2.K0("@font-face {\n        font-family: " + name + ";\n        src: url(\'o4c-html-resource://?name=" + name + "&type=font\')\n      }\n      "), "    ");
            case 7:
                // Kind 7 counts the profiles that have a birthday today and returns the count as a
                // badge string: 0 gives null, 3 gives "3" and 150 gives "99".
                List profiles = (List) o;
                tb.k.g(profiles, "profiles");
                boolean isEmpty = profiles.isEmpty();
                // An empty list skips the loop, so i stays 0 and the result is null.
                int i = 0;
                if (!isEmpty) {
                    Iterator iterator = profiles.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        // Because of the short-circuit &&, n grows only for birthday matches. The
                        // ++n < 0 test catches the wrap past Integer.MAX_VALUE and throws
                        // ArithmeticException instead of returning a negative count.
                        if (((Profile) iterator.next()).hasBirthdayToday() && ++n < 0) {
                            throw new ArithmeticException("Count overflow has happened.");
                        }
                    }
                    i = n;
                }
                // The cap keeps the badge at two digits at most, so any count of 100 or more shows
                // as 99.
                return (i > 0) ? String.valueOf((i > 99) ? 99 : i) : null;
            case 8:
                // Kinds 8, 10 and 11 apply the same badge rule to an Integer that may be null:
                // null, 0 or a negative number gives null, 5 gives "5" and 120 gives "99".
                final Integer n2 = (Integer) o;
                return ((n2 != null) && (n2 > 0)) ? String.valueOf((n2 > 99) ? 99 : n2) : null;
            case 9:
                // Kind 9 keeps only profiles that have a full name, in list order. It passes their
                // names to eb.o_2.O0 and then to w0 with ", " and 62.
                final Iterable<Profile> iterable = (List) o;
                final ArrayList<String> list = new ArrayList<>();
                for (final Profile profile : iterable) {
                    final String fullName = profile.getFullName();
                    if (fullName != null) {
                        list.add(fullName);
                    }
                }
                return eb.o_2.w0(eb.o_2.O0(list), ", ", null, null, null, 62);
            case 10:
                final Integer n3 = (Integer) o;
                return ((n3 != null) && (n3 > 0)) ? String.valueOf((n3 > 99) ? 99 : n3) : null;
            case 11:
                final Integer n4 = (Integer) o;
                return ((n4 != null) && (n4 > 0)) ? String.valueOf((n4 > 99) ? 99 : n4) : null;
            case 12:
                // Kind 12 returns the table item's view type; kind 23 below does the same with a
                // BaseItem's layout id.
                final TableItem tableItem = (TableItem) o;
                int viewConstant = TableSectionView.UNSET_VALUE;
                tb.k.d(tableItem);
                return tableItem.getViewType();
            case 13:
                // Kind 13 fills in the DiffConfig in place and returns Unit. The object it sets as
                // the change listener is a ValueMapper of kind 14, which maps every TableSection
                // to the table_section layout.
                final DiffConfig diffConfig = (DiffConfig) o;
                viewConstant = TableView.UNSET_VALUE;
                tb.k.g(diffConfig, "$this$bindingRecyclerAdapter");
                diffConfig.creator = new ItemBinder(5);
                diffConfig.setChangeListener(new ValueMapper(14));
                diffConfig.itemsTheSame = new Dispatcher(28);
                diffConfig.contentsTheSame = new Dispatcher(29);
                return Unit.INSTANCE;
            case 14:
                // Kind 14 ignores the section's contents and always returns the table_section
                // layout id.
                final TableSection tableSection = (TableSection) o;
                viewConstant = TableView.UNSET_VALUE;
                return R.layout.table_section;
            case 15:
                // Kind 15 advances the statement by one step and returns, as a Boolean, what step
                // reported.
                final SQLiteStatement cursor2 = (SQLiteStatement) o;
                tb.k.g(cursor2, "it");
                return cursor2.step();
            case 18:
                // Kinds 18, 19 and 20 each return "?" for any argument.
                tb.k.g(o, "it");
                return "?";
            case 19:
                tb.k.g(o, "it");
                return "?";
            case 20:
                tb.k.g(o, "it");
                return "?";
            case 23:
                final BaseItem baseItem = (BaseItem) o;
                tb.k.d(baseItem);
                return baseItem.getLayoutId();
            case 24:
                final SQLiteConnection statement4 = (SQLiteConnection) o;
                tb.k.g(statement4, "_connection");
                // Kind 24 reads columns by position, 0 for id and 1 for media, matching the order
                // of the SELECT list. Reordering that list would change what each getter reads.
                final SQLiteStatement prepare4 = statement4.prepare("SELECT id, media FROM article WHERE coverMedia=1 AND sort IS NOT NULL");
                try {
                    final ArrayList<ArticleMedia> list2 = new ArrayList<>();
                    // Each step moves to the next row, and the loop ends when step returns false.
                    // The finally block closes the statement whether reading finishes or throws.
                    while (prepare4.step()) {
                        final long long1 = prepare4.getLong(0);
                        final String string1 = prepare4.getText(1);
                        list2.add(new ArticleMedia(long1, string1));
                    }
                    return list2;
                } finally {
                    prepare4.close();
                }
            case 25:
                final SQLiteConnection statement3 = (SQLiteConnection) o;
                tb.k.g(statement3, "_connection");
                // Kind 25 deletes every article whose sort is NULL. A single step runs the DELETE,
                // and Unit is returned because no rows come back.
                final SQLiteStatement prepare3 = statement3.prepare("DELETE FROM article WHERE sort IS NULL");
                try {
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return Unit.INSTANCE;
            case 26:
                final SQLiteConnection statement2 = (SQLiteConnection) o;
                tb.k.g(statement2, "_connection");
                // Kind 26 loads all platform channels ordered by user_sort, with sort breaking
                // ties. The default branch runs the identical query and mapping, and kind 28 adds
                // the root = 1 filter.
                final SQLiteStatement prepare2 = statement2.prepare("SELECT * FROM channel WHERE category=\"platform_channel\" ORDER BY user_sort, sort");
                try {
                    // Each position comes from C2.p_2.j with a column name. This happens once,
                    // before the loop, and the result is reused for every row.
                    final int columnIndex = C2.p_2.j(prepare2, "id");
                    final int columnIndex2 = C2.p_2.j(prepare2, "category");
                    final int columnIndex3 = C2.p_2.j(prepare2, "type");
                    final int columnIndex4 = C2.p_2.j(prepare2, "info");
                    final int columnIndex5 = C2.p_2.j(prepare2, "title");
                    final int columnIndex6 = C2.p_2.j(prepare2, "root");
                    final int columnIndex7 = C2.p_2.j(prepare2, "sort");
                    final int columnIndex8 = C2.p_2.j(prepare2, "user_sort");
                    final int columnIndex9 = C2.p_2.j(prepare2, "checksum");
                    final int columnIndex10 = C2.p_2.j(prepare2, "eventStart");
                    final int columnIndex11 = C2.p_2.j(prepare2, "eventEnd");
                    final int columnIndex12 = C2.p_2.j(prepare2, "language");
                    final ArrayList<Channel> list3 = new ArrayList<Channel>();
                    while (prepare2.step()) {
                        final long long2 = prepare2.getLong(columnIndex);
                        // id and category are read without a null check. The seven text columns
                        // type, info, title, checksum, eventStart, eventEnd and language turn SQL
                        // NULL into a Java null.
                        final String string2 = prepare2.getText(columnIndex2);
                        String string3;
                        if (prepare2.isNull(columnIndex3)) {
                            string3 = null;
                        } else {
                            string3 = prepare2.getText(columnIndex3);
                        }
                        String string4;
                        if (prepare2.isNull(columnIndex4)) {
                            string4 = null;
                        } else {
                            string4 = prepare2.getText(columnIndex4);
                        }
                        String string5;
                        if (prepare2.isNull(columnIndex5)) {
                            string5 = null;
                        } else {
                            string5 = prepare2.getText(columnIndex5);
                        }
                        // Any non-zero root value means true, so 1 gives true and 0 gives false.
                        // sort and user_sort are narrowed to int, which keeps only the low 32 bits
                        // of larger stored values.
                        final boolean b27 = (int) prepare2.getLong(columnIndex6) != 0;
                        final int int1 = (int) prepare2.getLong(columnIndex7);
                        final int int2 = (int) prepare2.getLong(columnIndex8);
                        String string6;
                        if (prepare2.isNull(columnIndex9)) {
                            string6 = null;
                        } else {
                            string6 = prepare2.getText(columnIndex9);
                        }
                        String string7;
                        if (prepare2.isNull(columnIndex10)) {
                            string7 = null;
                        } else {
                            string7 = prepare2.getText(columnIndex10);
                        }
                        String string8;
                        if (prepare2.isNull(columnIndex11)) {
                            string8 = null;
                        } else {
                            string8 = prepare2.getText(columnIndex11);
                        }
                        String string9;
                        if (prepare2.isNull(columnIndex12)) {
                            string9 = null;
                        } else {
                            string9 = prepare2.getText(columnIndex12);
                        }
                        // The arguments follow the Channel constructor's order: id, category,
                        // type, info, title, root, sort, user_sort, checksum, eventStart,
                        // eventEnd, language.
                        list3.add(new Channel(long2, string2, string3, string4, string5, b27, int1, int2, string6, string7, string8, string9));
                    }
                    return list3;
                } finally {
                    prepare2.close();
                }
            case 27:
                final SQLiteConnection statement = (SQLiteConnection) o;
                tb.k.g(statement, "_connection");
                // Kind 27 removes every filtered_channel row and returns Unit. The statement is
                // closed even if the step throws.
                final SQLiteStatement prepare = statement.prepare("DELETE FROM channel WHERE category=\"filtered_channel\"");
                try {
                    prepare.step();
                } finally {
                    prepare.close();
                }
                return Unit.INSTANCE;
            case 28:
                final SQLiteConnection statement5 = (SQLiteConnection) o;
                tb.k.g(statement5, "_connection");
                // Kind 28 differs from kind 26 only in the root = 1 filter. It returns the root
                // platform channels in the same order and as the same Channel objects.
                final SQLiteStatement prepare5 = statement5.prepare("SELECT * FROM channel WHERE category=\"platform_channel\" AND root = 1 ORDER BY user_sort, sort");
                try {
                    final int columnIndex13 = C2.p_2.j(prepare5, "id");
                    final int columnIndex14 = C2.p_2.j(prepare5, "category");
                    final int columnIndex15 = C2.p_2.j(prepare5, "type");
                    final int columnIndex16 = C2.p_2.j(prepare5, "info");
                    final int columnIndex17 = C2.p_2.j(prepare5, "title");
                    final int columnIndex18 = C2.p_2.j(prepare5, "root");
                    final int columnIndex19 = C2.p_2.j(prepare5, "sort");
                    final int columnIndex20 = C2.p_2.j(prepare5, "user_sort");
                    final int columnIndex21 = C2.p_2.j(prepare5, "checksum");
                    final int columnIndex22 = C2.p_2.j(prepare5, "eventStart");
                    final int columnIndex23 = C2.p_2.j(prepare5, "eventEnd");
                    final int columnIndex24 = C2.p_2.j(prepare5, "language");
                    final ArrayList<Channel> list4 = new ArrayList<Channel>();
                    while (prepare5.step()) {
                        final long long3 = prepare5.getLong(columnIndex13);
                        final String string10 = prepare5.getText(columnIndex14);
                        String string11;
                        if (prepare5.isNull(columnIndex15)) {
                            string11 = null;
                        } else {
                            string11 = prepare5.getText(columnIndex15);
                        }
                        String string12;
                        if (prepare5.isNull(columnIndex16)) {
                            string12 = null;
                        } else {
                            string12 = prepare5.getText(columnIndex16);
                        }
                        String string13;
                        if (prepare5.isNull(columnIndex17)) {
                            string13 = null;
                        } else {
                            string13 = prepare5.getText(columnIndex17);
                        }
                        final boolean b28 = (int) prepare5.getLong(columnIndex18) != 0;
                        final int int3 = (int) prepare5.getLong(columnIndex19);
                        final int int4 = (int) prepare5.getLong(columnIndex20);
                        String string14;
                        if (prepare5.isNull(columnIndex21)) {
                            string14 = null;
                        } else {
                            string14 = prepare5.getText(columnIndex21);
                        }
                        String string15;
                        if (prepare5.isNull(columnIndex22)) {
                            string15 = null;
                        } else {
                            string15 = prepare5.getText(columnIndex22);
                        }
                        String string16;
                        if (prepare5.isNull(columnIndex23)) {
                            string16 = null;
                        } else {
                            string16 = prepare5.getText(columnIndex23);
                        }
                        String string17;
                        if (prepare5.isNull(columnIndex24)) {
                            string17 = null;
                        } else {
                            string17 = prepare5.getText(columnIndex24);
                        }
                        list4.add(new Channel(long3, string10, string11, string12, string13, b28, int3, int4, string14, string15, string16, string17));
                    }
                    return list4;
                } finally {
                    prepare5.close();
                }
            default:
                // Every kind without its own case lands here and gets the same list as kind 26.
                final SQLiteConnection statement6 = (SQLiteConnection) o;
                tb.k.g(statement6, "_connection");
                final SQLiteStatement prepare6 = statement6.prepare("SELECT * FROM channel WHERE category=\"platform_channel\" ORDER BY user_sort, sort");
                try {
                    final int columnIndex25 = C2.p_2.j(prepare6, "id");
                    final int columnIndex26 = C2.p_2.j(prepare6, "category");
                    final int columnIndex27 = C2.p_2.j(prepare6, "type");
                    final int columnIndex28 = C2.p_2.j(prepare6, "info");
                    final int columnIndex29 = C2.p_2.j(prepare6, "title");
                    final int columnIndex30 = C2.p_2.j(prepare6, "root");
                    final int columnIndex31 = C2.p_2.j(prepare6, "sort");
                    final int columnIndex32 = C2.p_2.j(prepare6, "user_sort");
                    final int columnIndex33 = C2.p_2.j(prepare6, "checksum");
                    final int columnIndex34 = C2.p_2.j(prepare6, "eventStart");
                    final int columnIndex35 = C2.p_2.j(prepare6, "eventEnd");
                    final int columnIndex36 = C2.p_2.j(prepare6, "language");
                    final ArrayList<Channel> list5 = new ArrayList<Channel>();
                    while (prepare6.step()) {
                        final long long4 = prepare6.getLong(columnIndex25);
                        final String string18 = prepare6.getText(columnIndex26);
                        String string19;
                        if (prepare6.isNull(columnIndex27)) {
                            string19 = null;
                        } else {
                            string19 = prepare6.getText(columnIndex27);
                        }
                        String string20;
                        if (prepare6.isNull(columnIndex28)) {
                            string20 = null;
                        } else {
                            string20 = prepare6.getText(columnIndex28);
                        }
                        String string21;
                        if (prepare6.isNull(columnIndex29)) {
                            string21 = null;
                        } else {
                            string21 = prepare6.getText(columnIndex29);
                        }
                        final boolean b29 = (int) prepare6.getLong(columnIndex30) != 0;
                        final int int5 = (int) prepare6.getLong(columnIndex31);
                        final int int6 = (int) prepare6.getLong(columnIndex32);
                        String string22;
                        if (prepare6.isNull(columnIndex33)) {
                            string22 = null;
                        } else {
                            string22 = prepare6.getText(columnIndex33);
                        }
                        String string23;
                        if (prepare6.isNull(columnIndex34)) {
                            string23 = null;
                        } else {
                            string23 = prepare6.getText(columnIndex34);
                        }
                        String string24;
                        if (prepare6.isNull(columnIndex35)) {
                            string24 = null;
                        } else {
                            string24 = prepare6.getText(columnIndex35);
                        }
                        String string25;
                        if (prepare6.isNull(columnIndex36)) {
                            string25 = null;
                        } else {
                            string25 = prepare6.getText(columnIndex36);
                        }
                        list5.add(new Channel(long4, string18, string19, string20, string21, b29, int5, int6, string22, string23, string24, string25));
                    }
                    return list5;
                } finally {
                    prepare6.close();
                }
        }
    }

    // ----- Constructor

    public ValueMapper(int kind)
    {
        super();
        this.kind = kind;
    }

    // ===== Fields of the instance

    public final int kind;
}
