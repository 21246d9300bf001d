package datasource;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Points a media retriever or extractor at a data object (Glide's VideoDecoder.MediaInitializer,
 * package-private there); MediaFrameProvider binds a ByteBuffer.
 */
public interface MediaSourceBinder {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);

    void setExtractorSource(MediaExtractor extractor, Object data) throws IOException;
}
