package routing

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates to a destination (or action) id with the given arguments: NavController.navigate(id, args). */
fun NavController.navigateTo(destinationId: Int, args: Bundle?) {
    navigate(destinationId, args)
}
