/*
 * Consumer that casts each value to ContentSections and passes it to the controller's
 * applySections with false; a value of any other type fails with ClassCastException.
 */
package messaging;

import java.util.function.Consumer;

public final class SectionConsumer implements Consumer {
   public final SectionController controller;

   public SectionConsumer(SectionController controller) {
      this.controller = controller;
   }

   @Override
   public final void accept(Object value) {
      ContentSections sections = (ContentSections)value;
      this.controller.applySections(sections, false);
   }
}
