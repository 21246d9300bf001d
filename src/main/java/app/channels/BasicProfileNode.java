/*
 * Context node wrapping a BasicProfile, which it hands on as share data tagged BASIC_PROFILE.
 */
package app.channels;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import kotlin.jvm.internal.Intrinsics;

public final class BasicProfileNode extends ContextNode {
   public final BasicProfile profile;

   public BasicProfileNode(BasicProfile profile, ContextNode parent) {
      super(parent);
      Intrinsics.checkNotNullParameter(profile, "profile");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.profile = profile;
   }

   @Override
   public final ContextParcelable getShareData() {
      ContextType type = ContextType.BASIC_PROFILE;
      ContextNode parent = this.parent;
      // The parcel chains to the parent's own share data, so it carries its ancestors' parcels;
      // the link is null when there is no parent.
      ContextParcelable shareData = parent != null ? parent.getShareData() : null;
      boolean active = this.active;
      BasicProfile profile = this.profile;
      return new ContextParcelable(type, profile, shareData, active);
   }
}
