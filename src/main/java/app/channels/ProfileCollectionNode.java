/*
 * Context node over a ProfileCollection. It takes its title from a people-finder channel when it
 * sits directly under one, and otherwise uses a translated default. It shares the collection
 * tagged PROFILE_COLLECTION, chained to its parent's share data. Subclasses such as BirthdaysNode
 * keep this share data but may replace the title.
 */
package app.channels;

import app.content.ContentType;
import app.i18n.StringKey;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import kotlin.jvm.internal.Intrinsics;

public class ProfileCollectionNode extends ContextNode {
   public final ProfileCollection collection;

   /**
    * Set on the node before the group properties view model is built over it (DestinationFactory kind 6),
    * so that screen and any other holder of the node see it opened for the group's properties.
    */
   public boolean groupPropertiesMode;

   public ProfileCollectionNode(ProfileCollection collection, ContextNode parent) {
      super(parent);
      Intrinsics.checkNotNullParameter(collection, "collection");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.collection = collection;
   }

   @Override
   public String getTitle() {
      ContextNode parent = this.parent;
      ChannelContext slot;
      Channel channel;
      // Only a ChannelContext parent whose channel content type is PEOPLE_FINDER supplies a
      // channel; any other parent, or none, leaves it null.
      if (parent instanceof ChannelContext && (slot = (ChannelContext)parent).channel.getContentType() == ContentType.PEOPLE_FINDER) {
         channel = slot.channel;
      } else {
         channel = null;
      }

      if (channel != null) {
         String title = channel.localizedTitle(this.getSessionState());
         if (title != null) {
            return title;
         }
      }

      // Reached when there is no such channel or its localized title is null; this default is
      // translated through the root context's session state.
      return this.getRootContext().getSessionState().translate(StringKey.OBVAVEX_TITLE);
   }

   @Override
   public final ContextParcelable getShareData() {
      ContextType type = ContextType.PROFILE_COLLECTION;
      ContextNode parent = this.parent;
      ContextParcelable shareData = parent != null ? parent.getShareData() : null;
      boolean active = this.active;
      ProfileCollection collection = this.collection;
      return new ContextParcelable(type, collection, shareData, active);
   }
}
