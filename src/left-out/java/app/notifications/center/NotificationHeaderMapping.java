/*
 * Builds a table of switch case numbers indexed by SectionKind position. Indexes 0, 3, 1 and 2 get
 * the cases 1, 2, 3 and 4 in that order, and any other slot keeps 0.
 */
package app.notifications.center;

import sections.SectionKind;

import shared.EnumCompanion;

// Maps section kind ordinals to switch case labels.
public abstract class NotificationHeaderMapping {
    public static final int[] $SwitchMap$sections$SectionKind;

    static {
        // The array is sized to the count of SectionKind values. Slots never written stay 0, which
        // no case number here uses.
        int[] map = new int[SectionKind.values().length];
        try {
            EnumCompanion companion = SectionKind.Companion;
            // Worked example: a lookup at index 3 yields case 2, and one at index 1 yields case 3.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = SectionKind.Companion;
            map[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = SectionKind.Companion;
            map[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            EnumCompanion companion = SectionKind.Companion;
            map[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sections$SectionKind = map;
    }
}
