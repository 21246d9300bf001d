/*
 * One Function1 covering twelve click behaviours for a ContextNode, picked by kind. Kinds 0 to 10
 * expect a View, and most act through the node's navigator or hand a coroutine object, with the
 * GlobalScope, to Lc.B_2.z; higher kinds expect an AvailabilityStatus and return its translated
 * label. Most view kinds return Unit, but kinds 1 and 10 break out of the switch and return
 * Boolean.TRUE.
 */
package app.navigation;

import Lc.Z_2;
import android.view.View;
import android.widget.PopupMenu;
import app.alerts.AlertParams;
import app.channels.ChannelContext;
import app.channels.ContextNode;
import app.channels.ProfileNode;
import app.core2.UiEventSender;
import app.i18n.Localizer;
import app.i18n.StringKey;
import navigation.AppNavigator;
import app.navigation2.OpenNullableDestinationAction;
import app.profiles.AvailabilityStatus;
import app.survey.DialogClickHandler;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;

public final class ViewClickHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0 to 10 select a view action; any other value selects the availability-label branch.
     */
    public final int kind;
    public final ContextNode target;

    public ViewClickHandler(int i, ContextNode contextNode) {
        this.kind = i;
        this.target = contextNode;
    }

    // The map is accepted but not kept.
    public ViewClickHandler(ContextNode contextNode, Map map, int i) {
        this.kind = i;
        this.target = contextNode;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileNode profileNode;
        Object obj3;
        int i = this.kind;
        Boolean bool = null;
        boolean z = false;
        ContextNode contextNode = this.target;
        kotlinx.coroutines.GlobalScope coroutineScopes = Z_2.l;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                View view = (View) obj;
                tb.k.g(view, "view");
                // The panel coroutine gets the node and the view, and the handler returns Unit
                // right after handing it over.
                Lc.B_2.z(coroutineScopes, null, null, new ShowPanelWrapperCoroutine(contextNode, view, null), 3);
                return unit;
            case 1:
                View view2 = (View) obj;
                tb.k.g(view2, "view");
                AppNavigator access = contextNode.getAccess();
                // Falls through to the shared return of Boolean.TRUE instead of Unit.
                access.openInfo(view2, contextNode);
                break;
            case 2:
                tb.k.g((View) obj, "<unused var>");
                Sc.e_2 dispatcher = Lc.L_2.a;
                // Unlike most kinds this passes Qc.m_2.a as the second argument and 2 as the last,
                // and only the node reaches the profile coroutine; the view is ignored.
                Lc.B_2.z(coroutineScopes, Qc.m_2.a, null, new OpenProfileCoroutine(contextNode, null), 2);
                return unit;
            case 3:
                View view3 = (View) obj;
                tb.k.g(view3, "it");
                AppNavigator access2 = contextNode.getAccess();
                access2.launchHome(view3, contextNode);
                return unit;
            case 4:
                View view4 = (View) obj;
                tb.k.g(view4, "view");
                AppNavigator access3 = contextNode.getAccess();
                Lc.B_2.z(coroutineScopes, null, null, new OpenNullableDestinationAction(view4, null, access3, contextNode), 3);
                return unit;
            case 5:
                tb.k.g((View) obj, "view");
                // Only a ProfileNode gets the add-contact dialog; any other node makes the click
                // do nothing.
                if (contextNode instanceof ProfileNode) {
                    profileNode = (ProfileNode) contextNode;
                } else {
                    profileNode = null;
                }
                if (profileNode != null) {
                    UiEventSender uiEventSender = profileNode.getSender();
                    Localizer localizer2 = profileNode.getLocalizer();
                    StringKey stringKey = StringKey.CONTACTS_ADD_CONTACT_TITLE;
                    StringKey stringKey2 = StringKey.CONTACTS_ADD_CONTACT_MESSAGE;
                    StringKey stringKey3 = StringKey.CONTACTS_ADD_CONTACT_CONFIRM;
                    StringKey stringKey4 = StringKey.CANCEL;
                    String translate = localizer2.translate(stringKey);
                    String translate2 = localizer2.translate(stringKey2);
                    String translate3 = localizer2.translate(stringKey3);
                    String translate4 = localizer2.translate(stringKey4);
                    // The translated title, message, confirm and cancel texts go in that order
                    // into AlertParams, and the dialog's choice is routed to DialogClickHandler
                    // with mode 9 for the same profile node.
                    UiEventSender.showDialog(uiEventSender, new AlertParams(translate, translate2, translate3, translate4, 16), new DialogClickHandler(profileNode, 9), 2);
                }
                return unit;
            case 6:
                View view5 = (View) obj;
                tb.k.g(view5, "it");
                AppNavigator access4 = contextNode.getAccess();
                // No extra parameters are given here, only the view and the node.
                access4.openScreenWithParams(view5, null, contextNode);
                return unit;
            case 7:
                View view6 = (View) obj;
                tb.k.g(view6, "it");
                AppNavigator access5 = contextNode.getAccess();
                access5.launchNavigation(view6, contextNode);
                return unit;
            case 8:
                View view7 = (View) obj;
                tb.k.g(view7, "it");
                Lc.B_2.z(coroutineScopes, null, null, new CreateViewCoroutine(contextNode, view7, null), 3);
                return unit;
            case 9:
                View view8 = (View) obj;
                tb.k.g(view8, "view");
                PopupMenu popupMenu = new PopupMenu(view8.getContext(), view8);
                // The popup is built first, but only a ChannelContext goes on; for any other node
                // the menu is dropped without being shown.
                if (contextNode instanceof ChannelContext) {
                    z = true;
                }
                if (z) {
                    bool = Boolean.TRUE;
                }
                if (bool != null) {
                    bool.booleanValue();
                    // The node is passed twice, once as the channel and once as the plain context,
                    // and PopulateSourceMenuCoroutine goes on to build a ShowPopupMenuCoroutine
                    // for this menu.
                    Lc.B_2.z(coroutineScopes, null, null, new PopulateSourceMenuCoroutine((ChannelContext) contextNode, popupMenu, contextNode, view8, null), 3);
                }
                return unit;
            case 10:
                tb.k.g((View) obj, "<unused var>");
                Sc.e_2 dispatcher2 = Lc.L_2.a;
                // Uses the same dispatcher argument as kind 2, and the view is not used.
                Lc.B_2.z(coroutineScopes, Qc.m_2.a, null, new RunContextCoroutine(contextNode, null), 2);
                break;
            default:
                // A null status yields null; ordinal 0 gets the AVAILABLE text, ordinal 1 the AWAY
                // text, and any later ordinal throws NoWhenBranchMatchedException.
                AvailabilityStatus availabilityStatus = (AvailabilityStatus) obj;
                if (availabilityStatus != null) {
                    Localizer localizer = contextNode.getLocalizer();
                    int ordinal = availabilityStatus.ordinal();
                    if (ordinal == 0) {
                        obj3 = localizer.translate(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE);
                    } else if (ordinal == 1) {
                        obj3 = localizer.translate(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    return obj3;
                }
                return null;
        }
        return Boolean.TRUE;
    }
}
