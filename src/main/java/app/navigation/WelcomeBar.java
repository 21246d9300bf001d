/*
 * A form item for the welcome bar: it keeps its context and a WelcomeBarStyle, and holds three
 * label flows (availability flag, greeting, templated user name) plus the layout resource that
 * renders it.
 */
package app.navigation;

import com.renmetix.androidcore.R;
import kotlin.jvm.internal.Intrinsics;

import app.i18n.Localizer;
import app.channels.ContextNode;
import app.core2.AppServices;
import kotlin.Lazy;

public final class WelcomeBar
extends FormItem {
    public final ContextNode context;
    public final WelcomeBarStyle config;
    public final Lazy headerFlow;
    public final Lazy bodyFlow;
    public final Lazy footerFlow;
    public final int layoutResId;

    public WelcomeBar(ContextNode contextNode) {
        Intrinsics.checkNotNullParameter(contextNode, "context");
        this.context = contextNode;
        this.config = new WelcomeBarStyle(this.context);
        // The fields are Lazy around SectionFlowProvider, so each mapped flow is built on first
        // access rather than in the constructor; kinds 0, 1 and 2 match header, body and footer.
        this.headerFlow = com.bumptech.glide.d_2.F(new SectionFlowProvider(this, 0));
        this.bodyFlow = com.bumptech.glide.d_2.F(new SectionFlowProvider(this, 1));
        this.footerFlow = com.bumptech.glide.d_2.F(new SectionFlowProvider(this, 2));
        Localizer localizer = this.context.getSessionState();
        if (localizer.lookup("contentDescriptions.welcomeBarEditProfile") == null) {
            Intrinsics.checkNotNullExpressionValue(this.context.getRootContext().getAppServices().context.getString(R.string.cd_welcome_bar_edit_profile), "getString(...)");
        }
        this.layoutResId = R.layout.bar_welcome_button;
    }
}
