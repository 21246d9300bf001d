/*
 * Answers every mention query token with the same one-element list naming the profiles bucket,
 * whatever text the token holds.
 */
package app.mentions;

import java.util.List;

import com.linkedin.android.spyglass.tokenization.QueryToken;

import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;

import util.MapConverter;

public final class ProfileSuggestions implements QueryTokenReceiver {
	@Override
	public final List<String> onQueryReceived(QueryToken query) {
		return MapConverter.listOf("profiles");
	}
}
