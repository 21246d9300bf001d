package app.article

import app.R
import app.channels.SocialArticleNode
import kotlin.reflect.KProperty

/**
 * The social post cell as a box layout's row (SocialArticleNode.createViewForItem, BoxLayout with
 * useSocialRows): the social post cell drawn in the box's social row layout,
 * cell_robin_box_social_row, whose binding (CellRobinBoxSocialRowBinding) takes an ArticleItem.
 * The layout is read off the mapper's cell_robin_box* rows (a guess: nothing else names it).
 */
open class FlexSocialBoxCell(
    context: SocialArticleNode,
    styleOverrides: Map<KProperty<Any>, Any>?
) : FlexSocialPostCell(context, styleOverrides) {

    override fun getLayoutId(): Int {
        return R.layout.cell_robin_box_social_row
    }
}
