/*
 * Holds the two certificate entries, primary then secondary, taken from
 * AttributedTextForGroupState.
 */
package app.playservices;

public abstract class Certificates {

    public static final CertificateData[] certificates = {
            AttributedTextForGroupState.primary, AttributedTextForGroupState.secondary
    };
}
