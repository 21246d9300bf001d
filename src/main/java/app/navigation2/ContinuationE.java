/*
 * Resuming stores the result in arg, sets label's sign bit and re-enters the owner's
 * createArticleNode with a null argument and this object. The ownerRef and target fields are
 * therefore the only way earlier values reach that call.
 */
package app.navigation2;
import navigation.AppNavigator;

import app.article.model.ArticleDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
   public Object arg;
   public AppNavigator ownerRef;
   public ArticleDetails target;
   public int label;
   public final AppNavigator owner;

   public ContinuationE(AppNavigator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.arg = var1;
      this.label |= Integer.MIN_VALUE;
      return this.owner.createArticleNode(null, this);
   }
}
