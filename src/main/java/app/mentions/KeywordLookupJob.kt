package app.mentions

import com.linkedin.android.spyglass.tokenization.QueryToken as SearchQuery
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.LiveData as ObservableField // g2.ObservableField: the search's LiveData of result pages

public class KeywordLookupJob(
  private val owner: MentionSearchModel,
  private val input: SearchQuery?,
) {
  public suspend operator fun invoke(pending: FlowCollector<ObservableField<*>?>) {
    // When paging is disabled the collector receives nothing, not even a null.
    if (!owner.pagingSource.isEnabled()) return
    // Only an explicit "@" query proceeds to the lookup (an implicit one has the NUL prefix).
    val tag = input?.explicitChar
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
