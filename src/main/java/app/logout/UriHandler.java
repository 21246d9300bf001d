/*
 * Receives selected URIs and does nothing with them.
 */
package app.logout;

import android.net.Uri;

import app.events.UriSelectionListener;

public final class UriHandler implements UriSelectionListener {

  @Override
  public final void onUriSelected(Uri value) {}
}
