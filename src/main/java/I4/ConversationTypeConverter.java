// R8-merged statics: navigation NavController.navigate(resId, args), foundation ImageKt.Image(Painter, ...),
// paging's PagingConfig constructor with Kotlin defaults, and the app's Room converter for ConversationType.
package I4;

import android.os.Bundle;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.navigation.NavController;
import androidx.paging.PagingConfig;
import app.mapping.ConversationType;

public final class ConversationTypeConverter {
  private ConversationTypeConverter() {}

  /** navigate(resId, args) with R8's default mask: navOptions and navigatorExtras left null. */
  public static void F(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, args, null, null);
  }

  /** Same call as F: navigate(resId, args) with navOptions and navigatorExtras left null. */
  public static void navigate(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, args, null, null);
  }

  /** Same call as F (callers pass the mask 14: args, navOptions and extras all left null). */
  public static void navigateQuietly(NavController navController, int resId, Bundle args, int defaults) {
    navController.navigate(resId, args, null, null);
  }

  /** Room type converter: the stored type string to its ConversationType, null when unknown. */
  public static ConversationType fromString(String value) {
    return ConversationType.Companion.fromValue(value);
  }

  public static ConversationType toConversationType(String value) {
    return ConversationType.Companion.fromValue(value);
  }

  /**
   * PagingConfig(pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize) with Kotlin's default
   * mask: bit 1 prefetchDistance = pageSize, bit 2 enablePlaceholders = true, bit 3 initialLoadSize = 3 * pageSize,
   * bit 4 maxSize unbounded; jumpThreshold keeps its default.
   */
  public static PagingConfig create(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSize,
      int maxSize, int defaults) {
    if ((defaults & 2) != 0) prefetchDistance = pageSize;
    if ((defaults & 4) != 0) enablePlaceholders = true;
    if ((defaults & 8) != 0) initialLoadSize = pageSize * PagingConfig.DEFAULT_INITIAL_PAGE_MULTIPLIER;
    if ((defaults & 16) != 0) maxSize = PagingConfig.MAX_SIZE_UNBOUNDED;
    return new PagingConfig(pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize);
  }

  public static PagingConfig createConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders,
      int initialLoadSize, int maxSize, int defaults) {
    return create(pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize, defaults);
  }

  public static PagingConfig createPagedListConfig(int pageSize, int prefetchDistance, boolean enablePlaceholders,
      int initialLoadSize, int maxSize, int defaults) {
    return create(pageSize, prefetchDistance, enablePlaceholders, initialLoadSize, maxSize, defaults);
  }

  public static void g(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
      ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
    ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
  }

  /** The clickable wrapper composable (I4/ClickableContent.kt) under the name NewGroupPropertiesContent restarts it by. */
  @SuppressWarnings("unchecked")
  public static void ClickableContent(kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
      Composer composer, int changed) {
    ClickableContentKt.ClickableContent(onClick, content, composer, changed);
  }

  /**
   * A wizard step's navigation bar (I4/WizardNavBar.kt) under the name the new-group properties screen composes it by;
   * the config is an app.navigation.WizardNavBarConfig.
   */
  public static void navBar(Object config, Modifier modifier, Composer composer, int changed) {
    WizardNavBarKt.WizardNavBar((app.navigation.WizardNavBarConfig) config, modifier, composer, changed);
  }

  /**
   * The spinner drawn over a screen while it saves (widgets/LoadingIndicator.kt) under the name the new-group
   * properties screen composes it by.
   */
  public static void loadingOverlay(Modifier modifier, Composer composer, int changed) {
    widgets.LoadingIndicatorKt.LoadingIndicator(modifier, composer, changed);
  }

  /**
   * One of the app's built-in icons (an app.style.IconType) tinted with a packed colour (widgets.ThemeIcons.Icon) under
   * the name ScreenContentLambda and FlagContentLambda draw their icons by.
   */
  public static void ThemedIcon(Object icon, String contentDescription, Modifier modifier, long tint, Composer composer,
      int changed, int defaults) {
    widgets.ThemeIcons.Icon((app.style.IconType) icon, contentDescription, modifier, tint, composer, changed, defaults);
  }

}
