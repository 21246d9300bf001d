// androidx.lifecycle's lifecycleScope extension under the invented package its Kotlin callers import (EditPostTagsFragment).
package lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = ownerLifecycleScope
