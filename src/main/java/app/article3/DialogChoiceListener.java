/*
 * Handles a click in a media choice dialog for a MediaAttachmentState. The caseId picks which list
 * of options the dialog showed, and the clicked index picks camera capture, gallery picking or
 * clearing. Capture passes a MediaPickerLambda to NotificationType.capture, and that lambda's own
 * caseId decides the capture flow. Picking passes a UriCallback to NotificationType.pickMedia,
 * which later stores the chosen Uri on the same host. Any index that no case handles ends in
 * clearMedia.
 */
package app.article3;

import android.content.DialogInterface;

import app.core2.AppServices;

import pickers.NotificationType;

public final class DialogChoiceListener
        implements DialogInterface.OnClickListener {

    /**
     * Selects the option layout: 0 and every value other than 0 or 1 offer two actions, and 1
     * offers three.
     */
    public final int caseId;
    public final MediaAttachmentState host;

    public DialogChoiceListener(MediaAttachmentState host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int option) {
        int i = caseId;
        MediaAttachmentState host = this.host;
        // Example: caseId 0 with option 0 creates MediaPickerLambda 7, whose default branch
        // attaches capture with UriCallback 5, so a captured Uri is stored as the image.
        switch (i) {
            case 0:
                switch (option) {
                    case 0:
                        NotificationType.capture(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                new MediaPickerLambda(host, 7));
                        break;
                    case 1:
                        // The host's allowMultiple and selectedOnly flags are read at click time,
                        // not at construction. UriCallback 0 forwards the result to
                        // handleSelectedUri.
                        NotificationType.pickMedia(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                host.allowMultiple,
                                host.selectedOnly,
                                new UriCallback(host, 0));
                        break;
                    // Any other index lands here, including the negative values DialogInterface
                    // passes for its buttons, so a button click also ends in clearMedia.
                    default:
                        host.clearMedia();
                }
                break;
            // Three-action layout: lambda 1 leads to a capture whose Uri is stored as the image
            // (UriCallback 2), and lambda 2 to one passed to setVideoUri (UriCallback 4).
            case 1:
                switch (option) {
                    case 0:
                        NotificationType.capture(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                new MediaPickerLambda(host, 1));
                        break;
                    case 1:
                        NotificationType.capture(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                new MediaPickerLambda(host, 2));
                        break;
                    case 2:
                        NotificationType.pickMedia(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                host.allowMultiple,
                                host.selectedOnly,
                                new UriCallback(host, 1));
                        break;
                    default:
                        host.clearMedia();
                }
                break;
            // Every caseId other than 0 or 1 uses this layout. Lambda 6 ends in setVideoUri, and
            // UriCallback 6 falls to UriCallback's default branch and handleSelectedUri.
            default:
                switch (option) {
                    case 0:
                        NotificationType.capture(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                new MediaPickerLambda(host, 6));
                        break;
                    case 1:
                        NotificationType.pickMedia(
                                ((AppServices) host.host.appHolder().holder.services).context,
                                host.allowMultiple,
                                host.selectedOnly,
                                new UriCallback(host, 6));
                        break;
                    default:
                        host.clearMedia();
                }
                break;
        }
    }
}
