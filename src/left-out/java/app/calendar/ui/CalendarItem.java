/*
 * Draws one calendar event as a row for the box card, and gives the card its read-more label,
 * layout id and selectable flag. renderCalendarItem lays out a clickable row. The row holds a
 * month and day badge when the event has a start date, then a column with a time or date line and
 * an optional description. A divider follows when the style asks for one. Colors and text styles
 * all come from getStyle(), so the badge border and the divider share the line color. On both
 * paths renderCalendarItem then attaches a ComposeLambdaWrapper of kind 0 to the scope from
 * composer.r(), and that wrapper calls it again with the same item.
 */
package app.calendar.ui;

import app.article.model.AgendaItemArticle;
import app.article2.DropDownMenuContent;
import app.channels.AgendaItem;
import app.channels.ChannelContext;
import app.grid.channel.ArticleBoxStyle;
import app.i18n.StringKey;
import app.icons.ConversationTypeConverter;
import app.style.IconType;
import app.quiz.TaskRunner;
import app.config.UrlPolicy;

import B5.p_2;

import F.q0_2;
import F.s0_2;
import F.v_2;
import F.x_2;

import L.f_2;

import Lc.z_2;

import M0.g_2;
import M0.h_2;

import R.n2_2;

import X0.J_2;

import a0.Z_2;
import a0.d0_2;
import a0.j;
import a0.m_2;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import n0.i_2;
import n0.o_2;
import n0.r_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import u0.l_2;

// BoxCardStyle is the box card ArticleBoxStyle (channel context and map, getReadMoreLabel, getLayoutId, Content):
// the calendar card is a box of the channel's events, which DropDownMenuContent's default kind draws one by one.
public final class CalendarItem extends ArticleBoxStyle {
    /**
     * Always true, set in the constructor; isSelectable returns it, so every calendar card reports
     * itself selectable.
     */
    public final boolean expandable;
    public final int layoutId;
    public final String readMoreLabel;

    public CalendarItem(ChannelContext channelContext, Map map) {
        super(channelContext, map);
        this.expandable = true;
        // Fixed layout resource id returned by getLayoutId, the same for every instance.
        this.layoutId = 2131492961;
        // Resolved once when the card is built; getReadMoreLabel returns this stored string and
        // does not ask the resolver again.
        this.readMoreLabel = getStringResolver().getString(StringKey.CALENDAR_READ_MORE);
    }

    @Override
    public final String getReadMoreLabel() {
        return this.readMoreLabel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final boolean isSelectable() {
        return this.expandable;
    }

    /**
     * Composes one event: times supplies the start and end dates, agendaItem supplies the range or
     * date text and the description, and changed feeds the skip test below.
     */
    public final void renderCalendarItem(AgendaItem agendaItem, r_2 modifier, m_2 composer, int changed) {
        AgendaItemArticle times = agendaItem.times;
        composer.U(-1069827904);
        r_2 usedModifier;
        // The flags are changed ORed with 4 or 2 for agendaItem, 0x30, and 256 or 128 for this.
        // With changed 0 and both checks false this is 2 or 0x30 or 128 = 0xB2, and 0xB2 & 0x93 =
        // 0x92 = 146, so the body is skipped only if composer.x() also holds. Either check true
        // swaps 2 or 128 for 4 or 256, which the mask drops, and a set bit 0 in changed gives 147,
        // so the layout runs.
        if (((changed | (composer.i(agendaItem) ? 4 : 2) | 0x30 | (composer.g(this) ? 256 : 128)) & 0x93) == 146 && composer.x()) {
            composer.N();
            usedModifier = modifier;
        } else {
            // Current Android View from the composition local, one of the three inputs of the
            // click handler below.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object rememberedScope = composer.H();
            Object empty = j.a;
            // A scope from a0.b_2.j is built only when the value read back by composer.H() is the
            // j.a sentinel; otherwise the read-back value is used as the scope.
            if (rememberedScope == empty) {
                rememberedScope = a0.b_2.j(composer);
                composer.d0(rememberedScope);
            }
            z_2 coroutineScope = (z_2) rememberedScope;
            composer.S(-86312352);
            boolean inputsChanged = composer.i(coroutineScope) | composer.i(agendaItem) | composer.i(view);
            Object rememberedClick = composer.H();
            // A new TaskRunner of kind 3 is made when any composer.i check on scope, agendaItem or
            // view is true, or the read-back value is the sentinel; otherwise the earlier handler
            // object is kept.
            if (inputsChanged || rememberedClick == empty) {
                rememberedClick = new TaskRunner(coroutineScope, agendaItem, view, 3);
                composer.d0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.p(false);
            o_2 baseModifier = o_2.a;
            r_2 clickableModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.a_2.e(baseModifier, null, onClick, 7), 1.0F);
            float horizontalPadding = 8;
            float verticalPadding = 16;
            // The same horizontalPadding and verticalPadding pair pads the badge as well, and
            // verticalPadding alone becomes the column's leading inset.
            r_2 rowPadding = androidx.compose.foundation.layout.a_2.n(clickableModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            i_2 verticalAlignment = n0.c_2.v;
            F.b_2 horizontalArrangement = F.j.a;
            s0_2 rowPolicy = q0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            Z_2 rowLocals = composer.m();
            r_2 rowModifier = n0.a_2.c(composer, rowPadding);
            M0.j.b.getClass();
            h_2 nodeConstructor = M0.i_2.b;
            composer.W();
            // Every node follows the same emit sequence. First W, then l with nodeConstructor or
            // g0 depending on composer.O. Then come measure policy, locals and key hash, the hash
            // written only when O holds or the read-back value differs. The modifier is set last.
            // The badge, the column and the time row repeat this in the same order with their own
            // values.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            g_2 setMeasurePolicy = M0.i_2.f;
            a0.b_2.o(composer, rowPolicy, setMeasurePolicy);
            g_2 setLocals = M0.i_2.e;
            a0.b_2.o(composer, rowLocals, setLocals);
            g_2 setKeyHash = M0.i_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                u2.g_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g_2 setModifier = M0.i_2.d;
            a0.b_2.o(composer, rowModifier, setModifier);
            Date startDate = times.getStartDate();
            composer.S(-781786119);
            // Without a start date no badge is emitted and the column follows the row padding
            // directly.
            if (startDate != null) {
                // Month and day badge
                r_2 badgeBase = androidx.compose.foundation.layout.c_2.d();
                long borderColor = l_2.c(getStyle().getLineColor());
                float cornerRadius = 4;
                r_2 badgeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(p_2.h(badgeBase, 1, borderColor,
                        f_2.a(cornerRadius)), u0.p_2.b(0.15F, u0.p_2.b), f_2.a(cornerRadius)), horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                x_2 badgePolicy = v_2.a(F.j.e, n0.c_2.y, composer, 54);
                int badgeKeyHash = composer.P;
                Z_2 badgeLocals = composer.m();
                r_2 badgeNodeModifier = n0.a_2.c(composer, badgeModifier);
                composer.W();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.g0();
                }
                a0.b_2.o(composer, badgePolicy, setMeasurePolicy);
                a0.b_2.o(composer, badgeLocals, setLocals);
                if (composer.O || !Intrinsics.areEqual(composer.H(), badgeKeyHash)) {
                    u2.g_2.l(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                }
                a0.b_2.o(composer, badgeNodeModifier, setModifier);
                // Month name in the device's default locale, uppercased with Locale.ROOT so casing
                // ignores locale rules; in an English locale a start in March gives "Mar", shown
                // as "MAR".
                String month = new SimpleDateFormat("MMM", Locale.getDefault()).format(startDate);
                Intrinsics.checkNotNullExpressionValue(month, "format(...)");
                String upperCase = month.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                J_2 monthStyle = getStyle().getBodyText().toTextStyle();
                n2_2.b(upperCase, null, 0L, C4.a_2.t(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monthStyle, composer, 3072,
                        0, 65526);
                // Pattern "d" gives the day without padding, so the 5th shows "5" and the 25th
                // "25".
                String strFormat = new SimpleDateFormat("d", Locale.getDefault()).format(startDate);
                Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                J_2 dayStyle = getStyle().getBodyText().toTextStyle();
                n2_2.b(strFormat, null, 0L, C4.a_2.t(21), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dayStyle, composer, 3072,
                        0, 65526);
                composer.p(true);
            }
            // Outside the if, so it runs whether or not the badge branch ran, matching the S call
            // made before the test.
            composer.p(false);
            r_2 columnPadding = androidx.compose.foundation.layout.a_2.o(baseModifier, verticalPadding, 0.0F, 0.0F, 0.0F, 14);
            x_2 columnPolicy = v_2.a(F.j.c, n0.c_2.x, composer, 0);
            int columnKeyHash = composer.P;
            Z_2 columnLocals = composer.m();
            r_2 columnModifier = n0.a_2.c(composer, columnPadding);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            a0.b_2.o(composer, columnPolicy, setMeasurePolicy);
            a0.b_2.o(composer, columnLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                u2.g_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            a0.b_2.o(composer, columnModifier, setModifier);
            s0_2 timeRowPolicy = q0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
            int timeRowKeyHash = composer.P;
            Z_2 timeRowLocals = composer.m();
            r_2 timeRowModifier = n0.a_2.c(composer, baseModifier);
            composer.W();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.g0();
            }
            a0.b_2.o(composer, timeRowPolicy, setMeasurePolicy);
            a0.b_2.o(composer, timeRowLocals, setLocals);
            if (composer.O || !Intrinsics.areEqual(composer.H(), timeRowKeyHash)) {
                u2.g_2.l(timeRowKeyHash, composer, timeRowKeyHash, setKeyHash);
            }
            a0.b_2.o(composer, timeRowModifier, setModifier);
            // A missing end date, or one on the start day, shows the time range instead of the date
            Date endDate = times.getEndDate();
            boolean sameDay;
            // With an end date but no start date the day test is false, so the item shows
            // formatDateText(false) instead of the range.
            if (endDate != null) {
                Date start = times.getStartDate();
                sameDay = start != null ? UrlPolicy.isSameDay(start, endDate) : false;
            } else {
                sameDay = true;
            }
            String strFormatDateTimeRange;
            if (sameDay) {
                strFormatDateTimeRange = agendaItem.formatDateTimeRange();
            } else {
                strFormatDateTimeRange = agendaItem.formatDateText(false);
            }
            // The same test again, for the icon: CLOCK goes with the time range, CALENDAR with the
            // date text, so icon and text stay in step.
            Date endDate2 = times.getEndDate();
            boolean sameDay2;
            if (endDate2 != null) {
                Date start2 = times.getStartDate();
                sameDay2 = start2 != null ? UrlPolicy.isSameDay(start2, endDate2) : false;
            } else {
                sameDay2 = true;
            }
            IconType iconType = sameDay2 ? IconType.CLOCK : IconType.CALENDAR;
            composer.S(-739343855);
            // If the chosen text is null, neither icon nor text is drawn; both use the meta text
            // color or style, and the text gets an inset of 4 from the icon.
            if (strFormatDateTimeRange != null) {
                long iconColor = l_2.c(getStyle().getMetaText().color);
                ConversationTypeConverter.render(iconType, null, androidx.compose.foundation.layout.c_2.m(baseModifier, 20), iconColor, composer, 432, 0);
                J_2 metaStyle = getStyle().getMetaText().toTextStyle();
                n2_2.b(strFormatDateTimeRange, androidx.compose.foundation.layout.a_2.o(baseModifier, 4, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, metaStyle, composer, 48, 0, 65532);
            }
            composer.p(false);
            composer.p(true);
            String description = agendaItem.getDescription();
            composer.S(-1052326006);
            // A null description leaves the column with only the time row; otherwise it uses the
            // body style with an inset of 4.
            if (description != null) {
                J_2 descriptionStyle = getStyle().getBodyText().toTextStyle();
                n2_2.b(description, androidx.compose.foundation.layout.a_2.o(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                        0L, null, null, 0L, 0, false, 3, 0, null, descriptionStyle, composer, 48, 3072, 57340);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            // Drawn in the same line color as the badge border.
            if (getStyle().showsDivider()) {
                E0.c_2.I(null, l_2.c(getStyle().getLineColor()), 0.0F, 0.0F, composer, 0, 13);
            }
            usedModifier = baseModifier;
        }
        // Reached on both paths; a non-null scope gets a wrapper whose invoke calls
        // renderCalendarItem on this with agendaItem and usedModifier.
        d0_2 restartScope = composer.r();
        if (restartScope != null) {
            restartScope.d = new ComposeLambdaWrapper(this, agendaItem, usedModifier, changed, 0);
        }
    }

    /**
     * Between S(-155629754) and p(false), Content gets the empty Modifier, the per-article lambda
     * from i0.d_2.d wrapping DropDownMenuContent(this, 2), and flags 48.
     */
    @Override
    public final void renderContent(m_2 composer) {
        composer.S(-155629754);
        // The box card's composable (ArticleBoxStyle.Content: modifier, per-article content, composer, flags), whose
        // modifier Kotlin checks non-null, so the empty Modifier stands for the shrunk call's null.
        Content(androidx.compose.ui.Modifier.Companion, i0.d_2.d(-1300010806, new DropDownMenuContent(this, 2), composer), composer, 48);
        composer.p(false);
    }
}
