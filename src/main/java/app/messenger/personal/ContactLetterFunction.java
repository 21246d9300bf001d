/*
 * Serves NewPersonalConversationFragment in two roles chosen by selector. Selector 0 turns a list
 * index into a fast-scroll indicator letter, and any other selector stores a new list of sorted
 * names on the fragment. Both roles share the fragment's sortedNames, so indicators follow the
 * last list stored.
 */
package app.messenger.personal;

import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactLetterFunction implements Function1 {
    public final /* synthetic */ int selector;
    public final /* synthetic */ NewPersonalConversationFragment fragment;

    public ContactLetterFunction(NewPersonalConversationFragment newPersonalConversationFragment, int selector) {
        this.selector = selector;
        this.fragment = newPersonalConversationFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                NewPersonalConversationFragment newPersonalConversationFragment = this.fragment;
                com.reddit.indicatorfastscroll.FastScrollItemIndicator indicator = null;
                // Only the upper bound is checked, so callers must pass a non-negative index. An
                // index at or past the size, such as 5 with five names, gives a null indicator.
                if (intValue < newPersonalConversationFragment.sortedNames.size()) {
                    String str = (String) newPersonalConversationFragment.sortedNames.get(intValue);
                    if (str != null) {
                        Character character = Ic.StringsKt.e1(str);
                        if (character != null) {
                            // A character that is not a letter, such as a digit, gives no
                            // indicator. Letters are shown upper-cased, so 'm' becomes "M".
                            if (!Character.isLetter(character.charValue())) {
                                character = null;
                            }
                            if (character != null) {
                                String ch = Character.valueOf(Character.toUpperCase(character.charValue())).toString();
                                if (ch != null) {
                                    indicator = new com.reddit.indicatorfastscroll.FastScrollItemIndicator(ch);
                                }
                            }
                        }
                    }
                }
                return indicator;
            default:
                // Runs as the sortState observer. The value is cast to List without checking its
                // element type.
                this.fragment.sortedNames = (List) obj;
                return Unit.INSTANCE;
        }
    }
}
