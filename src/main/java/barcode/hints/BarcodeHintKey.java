/*
 * Names the eleven hint keys, from error correction and character set through sizing, margin and
 * format-specific options.
 */
package barcode.hints;

public enum BarcodeHintKey {
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    MIN_SIZE,
    MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION;

    BarcodeHintKey() {
    }
}
