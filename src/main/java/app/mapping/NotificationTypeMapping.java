/*
 * Builds the lookup table that NotificationMapper uses to turn a ContentNotificationType ordinal
 * into a switch case number from 1 to 6.
 */
package app.mapping;

import app.comments.ContentNotificationType;

import app.runtime.ResourceHelper;

public abstract class NotificationTypeMapping {
    public static final int[] $SwitchMap$notifications$ContentNotificationType;

    static {
        // The array has one slot per constant, and only the first six are filled. Slots from index
        // 6 on stay 0 and reach the mapper's default branch.
        int[] mapping = new int[ContentNotificationType.values().length];
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            // Each write sits in its own try, so a NoSuchFieldError from reading the companion
            // leaves only that slot at 0. The enum needs at least six constants, or the write
            // throws ArrayIndexOutOfBoundsException while the class initialises.
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ResourceHelper companion = ContentNotificationType.Companion;
            mapping[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$notifications$ContentNotificationType = mapping;
    }
}
