package decorations

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider TableSectionView draws between its rows: recyclerview's DividerItemDecoration for a vertical list,
 * whose drawable the view sets (its height is the spacing added below each row).
 * GUESS: the one-argument constructor is the vertical orientation, the only list TableSectionView lays out.
 */
class DividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
