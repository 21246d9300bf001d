/*
 * Builds the profile detail view model's lazily created values, one per variant. Variant 0 gives
 * an AvailabilityNavBarStyle over the availability LiveData, variant 1 the export_contact
 * navigation item, variant 2 the top bar configuration, and any other value the ListViewModel.
 * Variant 2 reads contactState and overrideState, so building the top bar also builds the values
 * of variants 0 and 1.
 */
package app.profile.detail;

import app.actions.MessageActions;
import app.actions2.TopBarPage;
import app.conditions.ConditionKeys;
import app.channels.ProfileNode;
import app.navigation.AvailabilityNavBarStyle;
import app.navigation.FormItem;
import app.navigation.NavigationBarConfig;
import app.navigation.NavigationItemSpec;
import profile.ListViewModel;

import kotlin.Lazy;

import eb.CollectionsKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class ProfileDetailFactory implements Function0 {
    public final int variant;
    public final ProfileDetailViewModel viewModel;

    public ProfileDetailFactory(ProfileDetailViewModel profileDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = profileDetailViewModel;
    }

    @Override
    public final Object invoke() {
        String strConcat = null;
        switch (this.variant) {
            case 0:
                return new AvailabilityNavBarStyle(this.viewModel.context, this.viewModel.availability);
            case 1:
                // The second argument is always null here, because strConcat is never reassigned.
                return new NavigationItemSpec("export_contact", strConcat, null).create(this.viewModel.context);
            case 2:
                Lazy lazyValue = this.viewModel.overrideState;
                ProfileDetailViewModel profileDetailViewModel = this.viewModel;
                String title = profileDetailViewModel.context.getTitle3();
                AvailabilityNavBarStyle contactStyle = (AvailabilityNavBarStyle) profileDetailViewModel.contactState.getValue();
                Map arguments = profileDetailViewModel.arguments;
                Boolean inMasterDetailView;
                boolean booleanValue;
                // The flag is false when arguments is null or when the lookup gives null;
                // otherwise it is the Boolean found under inMasterDetailView.
                if (arguments != null && (inMasterDetailView = (Boolean) ConditionKeys.lookup("inMasterDetailView", arguments, true).getAs(Boolean.class, false)) != null) {
                    booleanValue = inMasterDetailView;
                } else {
                    booleanValue = false;
                }
                NavigationBarConfig topBar = TopBarPage.createTopBar(profileDetailViewModel.detailState, title, true, contactStyle, booleanValue, 4);
                // With no override item, the plain top bar is returned. Otherwise a copy is made
                // whose buttons are what CollectionsKt.I0 gives for the existing buttons and the
                // override item.
                return lazyValue.getValue() != null ? NavigationBarConfig.copy$default(topBar, null, null, CollectionsKt.I0(topBar.buttons, (FormItem) this.viewModel.overrideState.getValue()), false, 2031) : topBar;
            default:
                ProfileNode profileNode = this.viewModel.context;
                ProfileDetailScreenData profileDetailScreenData = (ProfileDetailScreenData) this.viewModel.detailState.details$delegate.getValue();
                ProfileDetailViewModel profileDetailViewModel2 = this.viewModel;
                // Each MessageActions receives the view model, its class, and a method name with a
                // JVM signature taking a View and a String, plus a distinct trailing number from 8
                // to 11.
                return new ListViewModel(profileNode, profileDetailScreenData, new MessageActions(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onPhoneNumberClick", "onPhoneNumberClick(Landroid/view/View;Ljava/lang/String;)V", 0, 8), new MessageActions(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onEmailClick", "onEmailClick(Landroid/view/View;Ljava/lang/String;)V", 0, 9), new MessageActions(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onInAppMessageButtonClick", "onInAppMessageButtonClick(Landroid/view/View;Ljava/lang/String;)V", 0, 10), new MessageActions(2, profileDetailViewModel2, ProfileDetailViewModel.class, "onWhatsAppButtonClick", "onWhatsAppButtonClick(Landroid/view/View;Ljava/lang/String;)V", 0, 11));
        }
    }
}
