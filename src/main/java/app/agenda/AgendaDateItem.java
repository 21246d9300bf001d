/*
 * Builds one agenda row that shows a date and draws it with Compose. The constructor fixes a
 * grouping once: the channel's GROUP_BY value, then the style's GROUP_BY value, then DAY.
 * getPrimaryText formats the date according to that grouping, and getQuaternaryText gives the
 * weekday name. renderContent gets a fresh AgendaListStyle from createState and uses it for the
 * background, text casing and text styles. It draws the weekday line only when the style allows a
 * title, and draws the date line whenever a date is set.
 */
package app.agenda;

import com.renmetix.androidcore.R;
import layout.Arrangements;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import nodes.NodeOps;

import R.n2_2;

import semantics.ClickableOps;

import runtime.ComposeUpdater;
import runtime.ComposerEmpty;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;

import app.cache.channel.CellBindingLambda;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.runtime.ResourceHelper;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.support.BaseItem;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import ui.Alignments;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import app.info.InfoKey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import compat.ComposeReconciler;

import app.conditions.InfoProperty;

public final class AgendaDateItem extends BaseItem {
    /**
     * May be null; every text method then returns null and renderContent draws neither line.
     */
    public final Date date;
    public final AgendaStyle style;
    public final GroupBy grouping;

    /**
     * Throws if agendaStyle or contextNode is null, but the date may be null.
     */
    public AgendaDateItem(Date date, AgendaStyle agendaStyle, ContextNode contextNode, Map map) {
        super(contextNode, map, 4);
        GroupBy grouping;
        Intrinsics.checkNotNullParameter(agendaStyle, "agendaStyle");
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.date = date;
        this.style = agendaStyle;
        GroupBy.Companion resourceHelper = GroupBy.Companion;
        ChannelContext channelContext = contextNode.settings instanceof ChannelContext
                ? (ChannelContext) contextNode.settings
                : null;
        // The channel's own GROUP_BY setting takes precedence over the style's
        String grouping2 = null;
        if (channelContext != null) {
            Channel channel = channelContext.channel;
            if (channel != null) {
                InfoProperty properties = channel.getInfoProperty(InfoKey.GROUP_BY);
                if (properties != null) {
                    // Read as a String; grouping2 stays null when the settings are not a
                    // ChannelContext or the channel, the property or its value is missing.
                    grouping2 = (String) properties.getValue(String.class, false);
                }
            }
        }
        resourceHelper.getClass();

        // findByValue yields null for an unknown or null value, so the lookup falls through. For
        // example, with no channel setting and a style value that matches no GroupBy, the row
        // groups by DAY.
        grouping = GroupBy.findByValue(grouping2);
        if (grouping == null) {
            grouping = GroupBy.findByValue(agendaStyle.getString(ThemeColorKey.GROUP_BY));
            if (grouping == null) {
                grouping = GroupBy.DAY;
            }
        }
        this.grouping = grouping;

    }

    /**
     * This initializer runs after super() returns but before the constructor body, so the field is
     * set before getLayoutId can read it.
     */
    public final int layoutResId = R.layout.agenda_date_view;


    /**
     * Two rows are the same item when their dates are equal; Intrinsics.areEqual is null-safe, so
     * two null-dated rows also match.
     */
    @Override
    public final boolean isSameAs(BaseItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (!(other instanceof AgendaDateItem)) return false;
        return Intrinsics.areEqual(this.date, ((AgendaDateItem)other).date);
    }

    /**
     * Uses the same date test as isSameAs, so a change in grouping or style alone is not reported
     * as changed content.
     */
    @Override
    public final boolean isContentSame(BaseItem other) {

            Intrinsics.checkNotNullParameter(other, "other");
            if (!(other instanceof AgendaDateItem)) return false;
            return Intrinsics.areEqual(this.date, ((AgendaDateItem)other).date);
    }

    @Override
    public final CardStyleResolver createState() {
        // Returns a new resolver on every call, built from the style's context, overrides and
        // defaults; renderContent calls it on each composition.
        return new AgendaListStyle(style.context, style.overrides, style.defaults);
    }

    @Override
    public final String getPrimaryText() {
        Date date = this.date;
        if (date == null) {
            return null;
        }

        // The branch is chosen by the enum's position, not by its name, so reordering GroupBy
        // constants changes the output.
        int ordinal = grouping.ordinal();
        if (ordinal == 0) {
            // Style 1 is DateFormat.LONG, in the JVM default locale rather than the channel's
            // locale.
            return DateFormat.getDateInstance(1).format(date);
        } else if (ordinal == 1) {
            // Gives the full month name and a four-digit year, using the Locale returned by the
            // channel data.
            return new SimpleDateFormat("MMMM yyyy", getContext().getChannelData().formatDate()).format(date);
        } else {
            // Thrown for any GroupBy constant past the second.
            throw new NoWhenBranchMatchedException();
        }
    }


    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    @Override
    public final void renderContent(Composer composer) {
        // This group stays open until the final endReplaceGroup, after endNode.
        composer.startReplaceGroup(-913187919);


       AgendaListStyle state = (AgendaListStyle) createState();
        // Fills the whole width with the style's BACKGROUND_COLOR on a rectangle; the next call
        // adds the 16, 24, 16 and 8 values to that chain.
        Modifier background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(ModifierCompanion.INSTANCE, 1.0F),
                ColorKt.Color(state.getColorInt(ThemeColorKey.BACKGROUND_COLOR)), RectangleShapeKt.getRectangleShape());
        float horizontal = 16;
        Modifier padding = androidx.compose.foundation.layout.a_2.n(background, horizontal, 24, horizontal, 8);
        composer.startReplaceGroup(1167329747);
        Object remembered = composer.rememberedValue();
        // The first composition finds the empty sentinel, stores a new lambda, and reuses that
        // same instance on every later recomposition.
        if (remembered == ComposerEmpty.INSTANCE) {
            remembered = new CellBindingLambda(10);
            composer.updateRememberedValue(remembered);
        }
        Function1 semanticsBlock = (Function1) remembered;
        composer.endReplaceGroup();
        Modifier withClick = ClickableOps.clickable(padding, false, semanticsBlock);

        // Column node holding the weekday line and the date line
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
        // The key hash, locals and materialized modifier are all taken before startNode, because
        // they belong to the composition position outside the new node.
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, withClick);
        Function0 factory = NodeOps.CONSTRUCTOR;
        composer.startNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only its properties are updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeUpdater.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY);
        ComposeUpdater.set(composer, localMap, NodeOps.SET_LOCALS);
        Function2 setKeyHash = NodeOps.SET_KEY_HASH;
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids redundant updates.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeReconciler.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER);
        composer.startReplaceGroup(362862306);
        String dayName;
       // The weekday line needs both the title flag and a non-null date; each conditional block
       // sits in its own replace group so the group structure stays stable.
       if (state.isShowTitle() && (dayName = getQuaternaryText()) != null) {
            n2_2.b(dayName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, state.getTitleTextStyle().toTextStyle(), composer, 0, 0, 65534);
        }
        composer.endReplaceGroup();


        String dateText = getPrimaryText();
        composer.startReplaceGroup(362867893);


        if (dateText != null) {
            // Lowercasing runs first, so when both flags are set the text ends up in upper case.
            // Locale.ROOT keeps the casing independent of the device language.
            if (state.isLowerCaseDate()) {
                dateText = dateText.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(dateText, "toLowerCase(...)");
            }
            if (state.isUpperCaseDate()) {
                dateText = dateText.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(dateText, "toUpperCase(...)");
            }

            n2_2.b(
                    dateText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, state.getDateTextStyle().toTextStyle(), composer, 0, 0, 65534
            );
        }
        composer.endReplaceGroup();

        // Closes the Column node before the outer group; the two must close in this order.
        composer.endNode();
        composer.endReplaceGroup();
    }

    @Override
    public final String getQuaternaryText() {
        Date date = this.date;
        if (date == null) {
            return null;
        }

        // "EEEE" gives the full weekday name in the channel's locale, independent of the grouping.
        return new SimpleDateFormat("EEEE", getContext().getChannelData().formatDate()).format(date);
    }

}
