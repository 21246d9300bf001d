/*
 * Profile collection node for birthdays, with its own translated title, an includeAll flag that it
 * reports as isRoot, and a lazy LiveData exposed as getCurrentPlayer.
 */
package app.channels;

import app.dispatch.DispatchingCallable;
import app.i18n.StringKey;
import androidx.lifecycle.LiveData;
import com.bumptech.glide.d_2;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdaysNode extends ProfileCollectionNode {
   public final boolean includeAll;
   public final Lazy group$delegate;

   public BirthdaysNode(ProfileCollection collection, ContextNode parent, boolean includeAll) {
      super(collection, parent);
      Intrinsics.checkNotNullParameter(collection, "collection");
      Intrinsics.checkNotNullParameter(parent, "parent");
      this.includeAll = includeAll;
      // The lazy's value comes from a DispatchingCallable of kind 11 over this node and the
      // collection, and getCurrentPlayer casts it to LiveData on each read.
      this.group$delegate = d_2.F(new DispatchingCallable(11, this, collection));
   }

   @Override
   public final LiveData getCurrentPlayer() {
      return (LiveData)this.group$delegate.getValue();
   }

   @Override
   public final boolean isRoot() {
      return this.includeAll;
   }

   @Override
   public final String getTitle() {
      return this.getRootContext().getSessionState().translate(StringKey.BIRTHDAYS_TITLE);
   }

}
