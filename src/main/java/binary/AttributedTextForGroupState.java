package binary;

import constants.Record;
import names.Member;
import names.Scope;

/**
 * The callbacks that EventHub answers with nothing of its own: a descriptor lookup by scope
 * (EventHub finds none), the string-array collection of an annotation argument (collect each
 * value, then flush the whole array) and two notifications EventHub ignores.
 */
public interface AttributedTextForGroupState {
    AttributedTextState findDescriptor(Scope scope);

    void collect(Object value);

    void flush();

    void onRecord(Record record);

    void onFilter(Scope scope, Member member);
}
