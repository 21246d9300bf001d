package form;

/**
 * The kind of a profile form field, which picks its editor row and how its value is read. The
 * declaration order is the one the callers switch on: the wizard builds a text field (0), text
 * area (1), date field (2), picture (3), nothing for a single select (4), a number field (5) and a
 * switch (6) (app.dispatch.PollType); stored values are read as Number for NUMBER and Boolean for
 * BOOLEAN, strings otherwise; FormField defaults a ProfileField's kind the same way.
 */
public enum FieldKind {
    TEXT_FIELD,
    TEXT_AREA,
    DATE,
    PROFILE_PICTURE,
    SINGLE_SELECT,
    NUMBER,
    BOOLEAN
}
