// The restart blocks of ContentConverter's toolbar composables under their R8 names: each is what the composable
// stores in its recompose scope (scope.d), and recomposition calls it to run the same composable again with the
// same arguments and the caller's changed flags marked forced (updateChangedFlags(changed or 1)). The trailing kind
// of v_2, q_2 and k is the R8 class-merging case number; these blocks have one case each.
package J9

import a0.b_2
import androidx.compose.runtime.Composer
import app.article.ui.ContentConverter
import app.article2.ArticleToolbarProperties
import app.article4.ArticleToolBarTheme
import app.channels.ArticleCell
import app.style.LocalImageResource
import app.style.TextStyle

/** EditMenuButton's restart block. */
class s_2(
    val articleContext: ArticleCell, val icon: LocalImageResource?, val modifier: n0.r_2?, val theme: ArticleToolBarTheme?,
    val size: Float, val tint: u0.p_2?, val contentDescription: String?, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.EditMenuButton(articleContext, icon, modifier, theme, size, tint, contentDescription, composer,
            b_2.q(changed or 1), defaults)
    }
}

/** The restart block of OverflowMenuButton (first constructor) and of MenuIconButton (second). */
class p_2 private constructor(
    private val kind: Int, val articleContext: ArticleCell?, val icon: LocalImageResource?, val modifier: n0.r_2?,
    val theme: ArticleToolBarTheme?, val size: Float, val tint: u0.p_2?, val contentDescription: String?,
    val menuContent: i0.c_2?, val changed: Int
) : (Composer, Int) -> Unit {
    constructor(articleContext: ArticleCell, icon: LocalImageResource?, modifier: n0.r_2?, size: Float, tint: u0.p_2?,
        contentDescription: String?, changed: Int) :
        this(0, articleContext, icon, modifier, null, size, tint, contentDescription, null, changed)

    constructor(icon: LocalImageResource?, theme: ArticleToolBarTheme?, size: Float, tint: u0.p_2?,
        contentDescription: String?, menuContent: i0.c_2, changed: Int) :
        this(1, null, icon, null, theme, size, tint, contentDescription, menuContent, changed)

    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            ContentConverter.OverflowMenuButton(articleContext!!, icon, modifier, size, tint, contentDescription, composer,
                b_2.q(changed or 1))
        } else {
            ContentConverter.MenuIconButton(icon, theme, size, tint, contentDescription, menuContent!!, composer,
                b_2.q(changed or 1))
        }
    }
}

/** ToolbarItems' restart block. */
class v_2(
    val items: List<*>, val articleContext: ArticleCell, val modifier: n0.r_2?, val theme: ArticleToolBarTheme?,
    val arrangement: F.f_2, val changed: Int, val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.ToolbarItems(items, articleContext, modifier, theme, arrangement, composer, b_2.q(changed or 1))
    }
}

/** ArticleToolbar's restart block. */
class k(val state: ArticleToolbarProperties, val modifier: n0.r_2?, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.ArticleToolbar(state, modifier, composer, b_2.q(changed or 1))
    }
}

/** LabeledIconButton's restart block (two changed words, then the defaults mask). */
class r_2(
    val icon: LocalImageResource, val modifier: n0.r_2?, val label: String?, val labelStyle: TextStyle?, val size: Float,
    val tint: u0.p_2?, val labelColor: u0.p_2?, val theme: ArticleToolBarTheme?, val contentDescription: String?,
    val onClick: sb.a_2?, val onLongClick: sb.a_2?, val onIconClick: sb.a_2, val changed: Int, val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.LabeledIconButton(icon, modifier, label, labelStyle, size, tint, labelColor, theme, contentDescription,
            onClick, onLongClick, onIconClick, composer, b_2.q(changed or 1), b_2.q(changed1), defaults)
    }
}

/** CommentButton's restart block. */
class l_2(
    val articleContext: ArticleCell, val icon: LocalImageResource?, val tint: u0.p_2?, val theme: ArticleToolBarTheme?,
    val modifier: n0.r_2?, val onClick: sb.a_2, val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.CommentButton(articleContext, icon, tint, theme, modifier, onClick, composer, b_2.q(changed or 1))
    }
}

/** ToolbarIconButton's restart block. */
class n_2(
    val icon: LocalImageResource?, val onClick: sb.a_2, val modifier: n0.r_2?, val label: String?, val labelStyle: TextStyle?,
    val size: Float, val tint: u0.p_2?, val contentDescription: String?, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.ToolbarIconButton(icon, onClick, modifier, label, labelStyle, size, tint, contentDescription, composer,
            b_2.q(changed or 1), defaults)
    }
}

/** ToolbarLabel's restart block. */
class q_2(
    val text: String, val modifier: n0.r_2?, val style: TextStyle?, val onClick: sb.a_2?, val changed: Int, val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.ToolbarLabel(text, modifier, style, onClick, composer, b_2.q(changed or 1))
    }
}

/** ToggleIconButton's restart block. */
class o_2(
    val selectedState: a0.G0_2, val icon: LocalImageResource?, val selectedIcon: LocalImageResource?, val onClick: sb.a_2,
    val modifier: n0.r_2?, val size: Float, val tint: u0.p_2?, val contentDescription: String?, val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ContentConverter.ToggleIconButton(selectedState, icon, selectedIcon, onClick, modifier, size, tint, contentDescription,
            composer, b_2.q(changed or 1))
    }
}
