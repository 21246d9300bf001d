// androidx.core BundleKt.bundleOf and paging's DataSource.Factory.toLiveData under an invented name.
package app.extensions;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import kotlin.Pair;

public final class AndroidExtensions {
  private AndroidExtensions() {}

  public static Bundle bundleOf(Pair[] pairs) {
    return BundleKt.bundleOf(pairs);
  }

  /**
   * A factory's pages as LiveData (CursorCallback kind 26: the bookmarks screen's article rows). GUESS: the call
   * shows no page size; the channel article list's size (app.agenda2.ArticleViewModel: 30, no placeholders) is taken.
   */
  public static LiveData<PagedList> toLiveData(DataSource.Factory factory) {
    PagedList.Config config = new PagedList.Config.Builder().setPageSize(30).setEnablePlaceholders(false).build();
    return new LivePagedListBuilder(factory, config).build();
  }
}
