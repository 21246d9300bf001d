package app.article;

// Kinds of ArticleContentLambda that nothing in this version constructs -- another version's code -- kept out of the
// build; this file is never compiled. Each case body is moved here line for line from ArticleContentLambda.java (the
// switch's default covers the dropped cases). Evidence: in src/ and stubs/ ArticleContentLambda(kind, first, second) is
// built only as kind 0 (BulletinComposeLambda), 1 (ThemedChipContent), 5 (ContentRenderer) and 6, the default
// (ConversationListItemContent's channel row, which names it ComposeSlotLambda(6, channel, state)); no kind is passed
// through a variable.

import app.grid.channel.ChannelBoxStyle;
import app.layout.card.BoxLayout;
import app.reporter.edit.OnBackClick;
import app.reporter.edit.TopBarContent;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import R.s0_2;

final class ArticleContentLambdaOtherVersionKinds {

    /* Kind 2: nothing constructs it; a Button row of ChannelBoxStyle/BoxLayout's read-more label; app.grid.channel.ChannelBoxStyle exists nowhere. */
    private static Object kind2(Object receiver, Object composerArg, Object changedArg, Object first, Object second) {
                t0_2 Button = (t0_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                tb.k.g(Button, "$this$Button");
                // Receivers of these scopes are not compared here, so only bits 1 and 16 decide
                // skipping.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ChannelBoxStyle parent = (ChannelBoxStyle) this.first;
                    BoxLayout layout = (BoxLayout) this.second;
                    n2_2.b(parent.getReadMoreLabel(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, layout.footerButtonFont.getStyle(), composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
    }

    /* Kind 3: nothing constructs it; the edit-post screen's TopAppBar actions, which EditPostFragment.TopBarSection (Kotlin, first commit) writes itself; R.s0_2 (IconButton) and OnBackClick exist nowhere. */
    private static Object kind3(Object receiver, Object composerArg, Object changedArg, Object first, Object second) {
                t0_2 TopAppBar = (t0_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                EditPostFragment editPostFragment = (EditPostFragment) this.second;
                tb.k.g(TopAppBar, "$this$TopAppBar");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Boolean bool = (Boolean) ((State) this.first).getValue();
                    // A null flag value is treated as false.
                    boolean booleanValue = bool != null ? bool.booleanValue() : false;
                    composer.startReplaceGroup(-1009511228);
                    // The back action is rebuilt when a different fragment instance arrives, so it
                    // never keeps an old fragment.
                    boolean changedInstance = composer.changed(editPostFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == a0.j.a) {
                        rememberedValue2 = new OnBackClick(editPostFragment, 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 onClick = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    s0_2.a(onClick, null, booleanValue, i0.d_2.d(2025980862, new TopBarContent(editPostFragment, 4), composer), composer, 24576, 10);
                }
                return Unit.INSTANCE;
    }
}
