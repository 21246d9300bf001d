/*
 * Renders one of three pieces of composable content, picked by caseIndex, from four captured
 * values whose types differ per branch. Every branch reads the changed flags first and calls
 * skipToGroupEnd when they allow it and the composer is skipping; otherwise it emits content.
 * Branch 0 builds colors from the group-editing fragment's view model and passes them, with three
 * slot lambdas, to X.v_2.b. Branch 1 shows a heading with the article count and a list whose item
 * renderer is remembered. Any other index passes colors built from a nav-bar style to X.v_2.a.
 */
package app.editgroup;

import F.m0_2;

import X.M0_2;
import X.N0_2;

import androidx.compose.runtime.State;

import android.view.View;

import adapters.BackgroundAdapters;
import app.article.BulletinComposeLambda;
import app.channels.ChannelContext;
import app.conversation.ScreenContentLambda;
import app.events.ContentRenderer;
import app.navigation.BaseNavBarStyle;
import app.notify.ContentNotificationTypeConverter;
import app.runtime.ComposerEmpty;
import app.style.BarTheme;
import app.style.StyleResolver;
import app.style.ThemeColorKey;
import app.ui.support.ViewContentLambda;

import com.renmetix.androidcore.content.appdebug.AppDebugArticlesListFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.engine.database.entity.Source;

import kotlin.Unit;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Composable content (composer, changed flags), selected by caseIndex.
public final class ComposeContentLambda implements Function2 {
    /**
     * Only 0 and 1 select their own branches; every other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * Branch 0 casts this to the fragment, branch 1 to the article list, and the default branch to
     * a nav-bar style. A value of the wrong type fails with ClassCastException only when invoke
     * runs.
     */
    public final Object target;
    /**
     * Branches 0 and the default pass this on as a c3.i_2 argument, while branch 1 treats it as
     * the debug articles fragment.
     */
    public final Object extra;
    /**
     * Branch 0 casts this to a State, branch 1 to the parent Source, and the default branch to a
     * String label.
     */
    public final Object label;
    /**
     * Branch 0 casts this to a second State, branch 1 to the ChannelContext, and the default
     * branch to a View.
     */
    public final Object owner;

    public ComposeContentLambda(Object target, Object extra, Object label, Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;

        Composer $composer = (Composer) arg0;
        // Changed flags: when the low two bits equal 2 and the composer is skipping, the branch
        // emits nothing. For example, code 2 gives 2 & 3 = 2, which may skip; code 3 gives 3,
        // which always emits.
        int code = ((Number) arg1).intValue();

        switch (this.caseIndex) {
            case 0:
                {
                    EditGroupConversationPropertiesFragment this$0 = (EditGroupConversationPropertiesFragment) this.target;
                    if ((code & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        float f = N0_2.a;
                        long j = ((R.y_2) $composer.consume(R.A_2.a)).a();
                        EditGroupViewModel editGroupViewModel = this$0.viewModel;
                        // A fragment without a view model cannot supply the bar color, so the
                        // branch stops here; the throw null ends it even if the call returns.
                        if (editGroupViewModel == null) {
                            tb.k.n("viewModel");
                            throw null;
                        }
                        StyleResolver cardStyle = editGroupViewModel.styleResolver;
                        cardStyle.getClass();
                        // The colors combine the value read from the R.A_2.a local with the
                        // resolver's BAR_COLOR.
                        M0_2 outlined = N0_2.e(j, u0.l_2.c(cardStyle.getColor(ThemeColorKey.BAR_COLOR)), $composer);
                        X.v_2.b(i0.d_2.d(-872265858, new BulletinComposeLambda((State) this.label, (State) this.owner, this$0, 4), $composer), null,
                                i0.d_2.d(-656225536, new PollRenderer(this$0, 0), $composer),
                                i0.d_2.d(1011199593, new ComposeSlotLambda(this$0, 0), $composer), 0.0F, 0.0F, null, outlined,
                                (c3.i_2) this.extra, $composer, 3462);
                    }
                    return unit;
                }

            case 1:
                {
                    ChannelContext conversation = (ChannelContext) this.owner;
                    Source parentArticle = (Source) this.label;
                    AppDebugArticlesListFragment this$02 = (AppDebugArticlesListFragment) this.extra;
                    List allArticles = (List) this.target;
                    if ((code & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        // The heading text is built from the list size, placed between the literal
                        // prefix and suffix.
                        String someText = BackgroundAdapters.wrap(allArticles.size(), "Articles (", ")");

                        ContentNotificationTypeConverter.text(0, 2, $composer, someText, null);
                        Modifier modifier = androidx.compose.animation.a_2.a(n0.o_2.a);
                        m0_2 values = androidx.compose.foundation.layout.a_2.b(0.0F, 0.0F, 0.0F, 16, 7);
                        $composer.startReplaceGroup(-121242864);
                        // The four inputs are checked with a non-short-circuit OR, so every
                        // changed() call runs and the composer records each input.
                        boolean changed = $composer.changed(allArticles) | $composer.changed(this$02) | $composer.changed(parentArticle) | $composer.changed(conversation);
                        Object someFn = $composer.rememberedValue();
                        // A new renderer is built only when an input changed or nothing has been
                        // stored yet. Otherwise the remembered one is reused, so the list keeps
                        // the same content function between recompositions.
                        if (changed || someFn == a0.j.a) {
                            ContentRenderer renderer = new ContentRenderer(allArticles, this$02, parentArticle, conversation, 3);
                            $composer.updateRememberedValue(renderer);
                            someFn = renderer;
                        }
                        Function1 content = (Function1) someFn;
                        // The replace group opened above brackets only the remember step, keeping
                        // its slot separate from the list call.
                        $composer.endReplaceGroup();
                        ComposerEmpty.items(modifier, null, values, null, null, null, false, null, content, $composer, 384, 506);
                    }
                    return unit;
                }

            default:
                {
                    // The default branch reads the target only through its BarTheme view.
                    BarTheme barTheme = (BaseNavBarStyle) this.target;
                    if ((code & 3) == 2 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        float f2 = N0_2.a;
                        // Same color construction as branch 0, but the bar color comes straight
                        // from the theme instead of a view model.
                        M0_2 outlined2 = N0_2.e(((R.y_2) $composer.consume(R.A_2.a)).a(), u0.l_2.c(barTheme.getBarColor()), $composer);
                        X.v_2.a(i0.d_2.d(889205411, new ScreenContentLambda(15, (String) this.label, barTheme), $composer), null,
                                i0.d_2.d(225213093, new ViewContentLambda((View) this.owner, 5), $composer), null, 0.0F, null, outlined2,
                                (c3.i_2) this.extra, $composer, 390);
                    }
                    return unit;
                }
        }
    }
}
