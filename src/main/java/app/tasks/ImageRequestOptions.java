package app.tasks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * The default request options CoreGlideModule hands to GlideBuilder.setDefaultRequestOptions: every
 * request Glide builds starts from these fixed options. The int is the kind number of R8's merged
 * lambda class this stands for; this class has the one kind.
 */
public final class ImageRequestOptions implements Glide.RequestOptionsFactory {
    public final RequestOptions options;
    public final int kind;

    public ImageRequestOptions(RequestOptions options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public RequestOptions build() {
        return this.options;
    }
}
