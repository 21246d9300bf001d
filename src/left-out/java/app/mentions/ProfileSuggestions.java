package app.mentions;

import java.util.List;

import query.SearchQuery;

import tokens.SearchResults;

import util.MapConverter;

public final class ProfileSuggestions implements SearchResults {
	@Override
	public final List<String> onQuery(SearchQuery query) {
		// Ignores the query and always returns the single-entry list "profiles".
		return MapConverter.listOf("profiles");
	}
}
