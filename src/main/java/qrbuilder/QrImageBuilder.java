package qrbuilder;

import app.plugin.PluginFactory;
import bitmatrix.BitGrid;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.HashMap;

/**
 * qrgen's QRCode as the ticket screen builds its code (TicketFactory): the text, the requested size, the image
 * config (PluginFactory's no-argument form, the default black-on-white MatrixToImageConfig) and encode, which is
 * qrgen's createMatrix: zxing's QRCodeWriter at the requested size.
 */
public final class QrImageBuilder {
    public final Object text;
    // qrgen's default size.
    public int width = 125;
    public int height = 125;
    public final Object factory = new PluginFactory();
    public final HashMap<EncodeHintType, Object> hints = new HashMap<>();

    public QrImageBuilder(String text) {
        this.text = text;
    }

    public BitGrid encode(String text) throws WriterException {
        return new BitGrid(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints));
    }
}
