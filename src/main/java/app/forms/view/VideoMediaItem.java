/*
 * Video media item whose output depends on kind. Kind 0 builds an iframe embed, or a video tag for
 * local media, and kind 2 builds a plain iframe embed. Kind 1 changes only the fallback, which
 * becomes a preformatted notice. Both custom layouts nest a placeholder div holding the player
 * inside an outer "mediaItem video" div. A spacer div follows, whose top padding keeps the
 * height-to-width ratio. Other kinds defer to MediaItemBase.
 */
package app.forms.view;

import adapters.BackgroundAdapters;

import android.net.Uri;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.article4.AppConstants;

import app.channels.ArticleCell;

import app.html.model.HtmlElement;
import app.html.model.HtmlTag;

import app.playservices.ProviderFactory;

import kotlin.math.MathKt;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class VideoMediaItem extends MediaItemBase {
    /**
     * Selects the branch in buildFallback and toHtmlElement; the constructor stores it unchanged.
     */
    public final int kind;

    public VideoMediaItem(String url, Map iconsIds, MediaItemType type, Long width, int i) {
        super(url, iconsIds, type, width);
        this.kind = i;
    }

    @Override
    public Object buildFallback(ArticleCell articleCell, Continuation continuation) {
        switch (kind) {
            case 1:
                // The element is rendered right away, and the rendered result is returned instead
                // of the element itself.
                return new HtmlElement(HtmlTag.PRE_FORMATTED, "Brightcove video not supported yet").render();
            default:
                return super.buildFallback(articleCell, continuation);
        }
    }

    @Override
    public HtmlElement toHtmlElement(ArticleCell articleCell) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(articleCell, "articleContext");
                HtmlTag htmlElementType = HtmlTag.DIV;
                // The padding percentage is round(100 * height / width) in double arithmetic; for
                // example, 1080 high by 1920 wide gives 56.25, which rounds to 56. A zero width
                // with nonzero height gives infinity, which roundToInt clamps to Int.MAX_VALUE;
                // both zero gives NaN, which roundToInt rejects with an exception.
                Pair[] pairArr = {new Pair("style", BackgroundAdapters.formatExtendedCharsetDisplacement(MathKt.roundToInt(100 * (((double) this.height) / ((double) this.width))), "padding-top: ", "%"))};
                HtmlElement htmlElement = new HtmlElement(htmlElementType, eb.C_2.f0(pairArr), null, 4);
                Pair[] pairArr2 = {new Pair("class", "mediaItem video")};
                HtmlElement htmlElement2 = new HtmlElement(htmlElementType, eb.C_2.f0(pairArr2), null, 4);
                Pair[] pairArr3 = {new Pair("class", "placeholder")};
                HtmlElement htmlElement3 = new HtmlElement(htmlElementType, eb.C_2.f0(pairArr3), null, 4);
                HtmlElement htmlElement4 = null;
                // Remote media gets an iframe that carries the URL in data-link rather than src,
                // along with fixed embed attributes.
                if (!isLocal()) {
                    Pair[] pairArr4 = new Pair[9];
                    pairArr4[0] = new Pair("class", "addin-vimeo");
                    pairArr4[1] = new Pair("data-link", this.url);
                    pairArr4[2] = new Pair("type", "text/html");
                    pairArr4[3] = new Pair("seamless", null);
                    pairArr4[4] = new Pair("frameborder", 0);
                    pairArr4[5] = new Pair("allowfullscreen", null);
                    pairArr4[6] = new Pair("allow", "fullscreen");
                    pairArr4[7] = new Pair("webkitallowfullscreen", null);
                    pairArr4[8] = new Pair("mozallowfullscreen", null);
                    htmlElement4 = new HtmlElement(HtmlTag.IFRAME, eb.C_2.f0(pairArr4), null, 4);
                } else {
                    HtmlTag htmlElementType2 = HtmlTag.VIDEO;
                    ProviderFactory providerFactory = AppConstants.providerFactory;
                    Pair[] pairArr5 = new Pair[5];
                    // The video URL and the thumbnail URL are each percent-encoded with
                    // Uri.encode, so each survives as the uri query value of the local-content
                    // scheme; a null encoding result fails the not-null check.
                    String encode = Uri.encode(this.url);
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                    // getClass() here only forces a null check on AppConstants.providerFactory,
                    // throwing NullPointerException if it is unset.
                    providerFactory.getClass();
                    pairArr5[0] = new Pair("src", "o4c-local-content-uri://?uri=".concat(encode));
                    String encode2 = Uri.encode(getThumbnailUrl());
                    Intrinsics.checkNotNullExpressionValue(encode2, "encode(...)");
                    pairArr5[1] = new Pair("poster", "o4c-local-content-uri://?uri=".concat(encode2));
                    pairArr5[2] = new Pair("controls", null);
                    pairArr5[3] = new Pair("controlsList", "nodownload");
                    pairArr5[4] = new Pair("class", "html video");
                    htmlElement4 = new HtmlElement(htmlElementType2, eb.C_2.f0(pairArr5), null, 4);
                }
                // Nesting order matters: the player goes inside the placeholder, and the
                // placeholder is added before the padding spacer.
                htmlElement3.addChild(htmlElement4);
                htmlElement2.addChild(htmlElement3);
                htmlElement2.addChild(htmlElement);
                return htmlElement2;
            // Same wrapper and spacer as kind 0, but the URL goes straight into the iframe's src,
            // and there is no local-media branch.
            case 2:
                Intrinsics.checkNotNullParameter(articleCell, "articleContext");
                Pair[] pairArr6 = {new Pair("class", "mediaItem video")};
                HtmlTag htmlElementType3 = HtmlTag.DIV;
                HtmlElement htmlElement5 = new HtmlElement(htmlElementType3, eb.C_2.f0(pairArr6), null, 4);
                Pair[] pairArr7 = {new Pair("class", "placeholder")};
                HtmlElement htmlElement6 = new HtmlElement(htmlElementType3, eb.C_2.f0(pairArr7), null, 4);
                Pair[] pairArr8 = new Pair[5];
                pairArr8[0] = new Pair("src", this.url);
                pairArr8[1] = new Pair("type", "text/html");
                pairArr8[2] = new Pair("seamless", null);
                pairArr8[3] = new Pair("frameborder", 0);
                pairArr8[4] = new Pair("allowfullscreen", null);
                htmlElement6.addChild(new HtmlElement(HtmlTag.IFRAME, eb.C_2.f0(pairArr8), null, 4));
                htmlElement5.addChild(htmlElement6);
                Pair[] pairArr9 = new Pair[1];
                pairArr9[0] = new Pair("style", BackgroundAdapters.formatExtendedCharsetDisplacement(MathKt.roundToInt(100 * (((double) this.height) / ((double) this.width))), "padding-top: ", "%"));
                htmlElement5.addChild(new HtmlElement(htmlElementType3, eb.C_2.f0(pairArr9), null, 4));
                return htmlElement5;
            default:
                return super.toHtmlElement(articleCell);
        }
    }
}
