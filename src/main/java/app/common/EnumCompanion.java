package app.common;

import app.sources.RawSourceType;

/**
 * R8-merged holder of enum companion lookups, with the members its callers use.
 */
public final class EnumCompanion {

    private EnumCompanion() {
    }

    /** The source type whose code is {@code code}, or null (RawSourceType.findByCode). */
    public static RawSourceType sourceTypeFor(String code) {
        return RawSourceType.findByCode(code);
    }
}
