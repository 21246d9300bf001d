package app.mentions

import com.linkedin.android.spyglass.tokenization.QueryToken as SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import androidx.databinding.ObservableField

public class KeywordLookupJob(
  private val owner: MentionSearchModel,
  private val input: SearchQuery?,
) {
  public suspend operator fun invoke(pending: FlowCollector<ObservableField?>) {
    // When paging is disabled the collector receives nothing, not even a null.
    if (!owner.pagingSource.isEnabled()) return
    // The prefix is always NUL when an input is present, so only '@' proceeds to the lookup.
    val tag = if (input != null) '\u0000' else null
    val keywords : String
    when (tag) {
      null -> {
        return
      }
      '@' -> {
        keywords = input!!.keywords
      }
      else -> {
        return
      }
    }
    val result = owner.searchProfiles(keywords)
    // A null search result emits nothing, so collectors only ever see non-null fields from this
    // job.
    result?.let { field ->
      pending.emit(field)
    }
  }
}
