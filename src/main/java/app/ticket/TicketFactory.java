/*
 * Builds one of TicketData's two derived values, chosen by variant. Variant 0 yields an
 * EventTicket styled from the "style" map in the options. Any other variant encodes the options'
 * "qrCodeText" into a black-and-white QR bitmap. Missing options give a null style map, or a null
 * bitmap.
 */
package app.ticket;

import android.graphics.Bitmap;
import app.plugin.PluginFactory;
import bitmatrix.BitGrid;
import com.google.zxing.WriterException;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import net.glxn.qrgen.core.exception.QRGenerationException;
import app.conditions.ConditionKeys;
import qrbuilder.QrImageBuilder;

public final class TicketFactory implements Function0 {
    public final int variant;
    public final TicketData factoryData;

    public TicketFactory(TicketData ticketData, int variant) {
        this.variant = variant;
        this.factoryData = ticketData;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Map options = this.factoryData.options;
                return new EventTicket(this.factoryData.context,
                        options != null ? (Map) ConditionKeys.lookup("style", options, true).valueAs(Map.class, false) : null);
            default:
                String str;
                Map map = this.factoryData.options;
                // With no options, or no qrCodeText string, there is nothing to encode, and null
                // is returned without building an encoder.
                if (map != null && (str = (String) ConditionKeys.lookup("qrCodeText", map, true).valueAs(String.class, false)) != null) {
                    QrImageBuilder builder = new QrImageBuilder(str);
                    builder.width = 288;
                    builder.height = 288;
                    try {
                        BitGrid matrix = builder.encode((String) builder.text);
                        ((PluginFactory) builder.factory).getClass();
                        // The pixel buffer and bitmap take the matrix's own width and height.
                        int width = matrix.width;
                        int height = matrix.height;
                        int[] pixels = new int[width * height];
                        for (int y = 0; y < height; y++) {
                            int offset = y * width;
                            // Each int in bits packs 32 modules of a row, lowest bit first, and
                            // row y starts at rowSize * y. For x = 37 in row 2, the bit read is
                            // bit 5 of bits[rowSize * 2 + 1]. The colors are ARGB: -16777216 is
                            // 0xFF000000 and -1 is 0xFFFFFFFF.
                            for (int x = 0; x < width; x++) {
                                // set modules are drawn black, the rest white
                                pixels[offset + x] = ((matrix.bits[(matrix.rowSize * y) + (x / 32)] >>> (x & 31)) & 1) != 0
                                        ? -16777216
                                        : -1;
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // The stride equals width because pixels holds the rows back to back with
                        // no padding.
                        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                        return bitmap;
                    } catch (WriterException e) {
                        // The checked WriterException from encoding is rethrown as
                        // QRGenerationException, with the original exception kept as the cause.
                        throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
                    }
                }
                return null;
        }
    }
}
