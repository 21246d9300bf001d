/*
 * Base for content holders in which every getter returns null until a subclass overrides it, so
 * callers must treat a null result as an absent section.
 */
package messaging;

import java.util.List;
import java.util.Map;

public abstract class ContentSections {
   public Map getAttributes() {
      return null;
   }

   public List getFallbackItems() {
      return null;
   }

   public Map getMetadata() {
      return null;
   }

   public Map getExtras() {
      return null;
   }

   public List getTags() {
      return null;
   }

   public List getPrimaryItems() {
      return null;
   }

   public List getSecondaryItems() {
      return null;
   }

   public List getRelated() {
      return null;
   }
}
