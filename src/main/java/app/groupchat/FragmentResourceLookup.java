/*
 * Returns a navigation back-stack entry for one of the group-conversation graphs, picked by id,
 * from the result of Q5.b_2.D on the fragment. Id 0 gives the new-group graph and ids 1–2 the edit
 * graph. Ids 3–8 give the detail graph, and ids 9–13 the conversation graph. Different ids that
 * name the same graph give the same lookup, so id 4 and id 7 both resolve
 * groupConversationDetailGraph.
 */
package app.groupchat;

import com.renmetix.androidcore.R;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentResourceLookup extends Lambda implements Function0 {
    public final int id;
    public final androidx.fragment.app.Fragment fragment;

    /**
     * The superclass is given arity 0, matching Function0's invoke, which takes no arguments.
     */
    public FragmentResourceLookup(int id, androidx.fragment.app.Fragment fragment) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.newGroupConversationGraph);
            case 1:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.editGroupConversationGraph);
            case 2:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.editGroupConversationGraph);
            case 3:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 4:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 5:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 6:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 7:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 8:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationDetailGraph);
            case 9:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
            case 10:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
            case 11:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
            case 12:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
            case 13:
                return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
        }
        // Ids outside 0–13, such as 20 or -1, fall through to the conversation graph, the same as
        // ids 9–13.
        return Q5.b_2.D(this.fragment).getBackStackEntry(R.id.groupConversationGraph);
    }
}
