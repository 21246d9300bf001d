package app.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.IconType

/**
 * A row the user swipes away towards the start to run [onSwipe] (the edit-group screen removes the participant
 * whose profile cell it wraps), as the compiled swipe lambdas (app.editgroup.ComposeSlotLambda kinds 3 and 4)
 * draw it: behind the row a full-width box, 20 dp inset, with the trash icon, shown at 0.75 scale until the swipe
 * passes its threshold.
 * GUESS: the colours (red behind, white icon) and the icon at the end of the box; only the end-to-start swipe.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableTabRow(onSwipe: () -> Unit, content: @Composable () -> Unit) {
    val state = rememberDismissState(confirmStateChange = { value ->
        if (value == DismissValue.DismissedToStart) {
            onSwipe()
        }
        true
    })
    SwipeToDismiss(
        state = state,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            val scale by animateFloatAsState(if (state.targetValue == DismissValue.Default) 0.75f else 1f)
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Red).padding(horizontal = 20.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                IconImage(IconType.TRASH, "Localized description", Modifier.scale(scale), tint = Color.White)
            }
        },
        dismissContent = { content() }
    )
}
