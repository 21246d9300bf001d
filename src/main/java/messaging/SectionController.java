package messaging;

/**
 * Takes the content sections a SectionConsumer receives. What the flag means is not known from
 * the code (its one caller, SectionConsumer, always passes false).
 */
public interface SectionController {
    void applySections(ContentSections sections, boolean flag);
}
