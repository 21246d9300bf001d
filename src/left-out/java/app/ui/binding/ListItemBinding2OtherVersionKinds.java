package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import text.TextBindingAdapters;
import app.conditions.ConditionKeys;
import databinding.ViewDataBinding;
import items.ItemViewModel;
import app.ui.listeners.PositionClickListener;
import app.style.CardStyleResolver;
import app.style.CellPadding;
import app.style.PaddingKey;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import java.util.Map;

/**
 * ListItemBinding2's layout 0 (cell_text_insert), which nothing in this version inflates: no item returns that
 * layout (no getLayoutId or R.layout reference names it; only DataBinderMapperImpl maps its tag), and its item
 * model, items.ItemViewModel (title/subtitle with show flags, an action holder with a "button" label, onActionClick),
 * exists nowhere. Moved here verbatim from ListItemBinding2: executeBindings' case 0 and the body of onItemClick
 * (only layout 0's PositionClickListener calls it). Kept out of the build, never compiled.
 */
final class ListItemBinding2OtherVersionKinds {
  private Object model;
  private Object root;
  private long dirtyFlags;
  // ListItemBinding2's view fields that layout 0 binds, as declared there.
  private TextView textView;
  private View container;
  private View label;
  private Object extra;
  private Object listener;

  /** ListItemBinding2.executeBindings, case 0. */
  private void executeBindingsLayout0() {
    switch (0) {  // the case as it stood in ListItemBinding2.executeBindings, so the file parses
      case 0:
        {
          // Layout 0 bits: 1 is the item model, 2 is the style resolver, and 4 is the full
          // invalidate. So mask 5 means "model or everything", mask 6 means "resolver or
          // everything", and mask 7 means any of them. Bits from 8 upward are computed during this
          // pass only and are never stored back.
          long j;
          synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
          }
          ItemViewModel itemViewModel = (ItemViewModel) this.model;
          CardStyleResolver cardStyleResolver = (CardStyleResolver) this.root;
          // paddingBottom is set only when a CellPadding is present. Every other path leaves the 0
          // it starts with, which is why it is initialised here and not reset in the else
          // branches.
          float paddingBottom = 0.0f;
          TextStyle subtitleStyle = null;
          boolean hasTitle;
          boolean showTitle;
          boolean showSubtitle;
          boolean hasAction;
          int lightTextColor;
          float paddingLeft;
          float paddingTop;
          float paddingRight;
          String buttonText;
          TextStyle titleStyle;
          boolean titleHtml;
          int themeColor;
          boolean titleAllCaps;
          boolean subtitleHtml;
          boolean subtitleAllCaps;
          String subtitle;
          String title;
          if ((j & 7L) != 0L) {
            if (itemViewModel != null) {
              subtitle = itemViewModel.getSubtitle();
              title = itemViewModel.getTitle();
            } else {
              subtitle = null;
              title = null;
            }
            if (cardStyleResolver != null) {
              titleHtml = cardStyleResolver.isTitleHtml();
              subtitleHtml = cardStyleResolver.isSubtitleHtml();
              subtitleAllCaps = cardStyleResolver.isSubtitleAllCaps();
              titleAllCaps = cardStyleResolver.isTitleAllCaps();
            } else {
              titleHtml = false;
              subtitleHtml = false;
              subtitleAllCaps = false;
              titleAllCaps = false;
            }
            long titleChanged = j & 5L;
            if (titleChanged != 0L) {
              hasTitle = title != null;
              if (titleChanged != 0L) {
                // These side bits record which way each condition went, so later steps can test
                // the result with a mask. 1024 means a title is present and 512 means none.
                j |= hasTitle ? 1024L : 512L;
              }
            } else {
              hasTitle = false;
            }
            long itemChanged = j & 5L;
            if (itemChanged != 0L) {
              if (itemViewModel != null) {
                showTitle = itemViewModel.showTitle();
                showSubtitle = itemViewModel.showSubtitle();
                hasAction = itemViewModel.actionHolder.getAction() != null;
                Map map = itemViewModel.actionHolder.getMap();
                String buttonKey;
                if (map != null) {
                  // The button label key is looked up under "button" in the action map. A missing
                  // map or key leaves the button text null.
                  buttonKey = (String) ConditionKeys.find("button", map, true).as(String.class, true);
                } else {
                  buttonKey = null;
                }
                if (buttonKey != null) {
                  // The key is turned into display text by the model's resolver before it is
                  // shown.
                  buttonText = itemViewModel.getResolver().resolve(buttonKey);
                } else {
                  buttonText = null;
                }
              } else {
                buttonText = null;
                hasAction = false;
                showTitle = false;
                showSubtitle = false;
              }
              if (itemChanged != 0L) {
                j |= showTitle ? 64L : 32L;
              }
              if ((j & 5L) != 0L) {
                // Either 256 or 128 is always set here, so the 0x300 test below is true whenever
                // the model bits are set. hasText then depends only on whether subtitle is null.
                j |= showSubtitle ? 256L : 128L;
              }
            } else {
              buttonText = null;
              hasAction = false;
              showTitle = false;
              showSubtitle = false;
            }
            if ((j & 6L) != 0L) {
              CellPadding padding;
              if (cardStyleResolver != null) {
                padding = cardStyleResolver.getPadding();
                subtitleStyle = cardStyleResolver.getSubtitleStyle();
                lightTextColor = cardStyleResolver.getColor(ThemeColorKey.LIGHT_TEXT_COLOR);
                themeColor = cardStyleResolver.getColor(ThemeColorKey.THEME_COLOR);
                titleStyle = cardStyleResolver.getTitleStyle();
              } else {
                padding = null;
                titleStyle = null;
                lightTextColor = 0;
                themeColor = 0;
              }
              if (padding != null) {
                paddingBottom = padding.get(PaddingKey.CELL_PADDING_BOTTOM);
                paddingLeft = padding.get(PaddingKey.CELL_PADDING_LEFT);
                paddingTop = padding.get(PaddingKey.CELL_PADDING_TOP);
                paddingRight = padding.get(PaddingKey.CELL_PADDING_RIGHT);
              } else {
                paddingRight = 0.0f;
                paddingLeft = 0.0f;
                paddingTop = 0.0f;
              }
            } else {
              paddingRight = 0.0f;
              paddingLeft = 0.0f;
              paddingTop = 0.0f;
              subtitleStyle = null;
              titleStyle = null;
              lightTextColor = 0;
              themeColor = 0;
            }
          } else {
            paddingRight = 0.0f;
            paddingLeft = 0.0f;
            paddingTop = 0.0f;
            title = null;
            subtitleStyle = null;
            subtitle = null;
            titleStyle = null;
            buttonText = null;
            subtitleHtml = false;
            subtitleAllCaps = false;
            hasAction = false;
            lightTextColor = 0;
            titleAllCaps = false;
            titleHtml = false;
            themeColor = 0;
            hasTitle = false;
            showTitle = false;
            showSubtitle = false;
          }
          long itemFlags = j & 5L;
          boolean titleVisible;
          if (itemFlags != 0L) {
            // The title shows only when the model allows it and a title exists. The subtitle
            // follows the same rule.
            titleVisible = showTitle ? hasTitle : false;
          } else {
            titleVisible = false;
          }
          boolean hasText;
          if ((j & 0x300L) != 0L && subtitle != null) {
            hasText = true;
          } else {
            hasText = false;
          }
          boolean subtitleVisible;
          if (itemFlags != 0L) {
            subtitleVisible = showSubtitle ? hasText : false;
            // From here on, hasText means that a title or a subtitle is present, whatever the show
            // flags say. For example, title "A", subtitle null and showTitle false still count as
            // text, so the container stays visible.
            if (hasTitle) {
              hasText = true;
            }
            if (itemFlags != 0L) {
              if (hasText) {
                j |= 0x10L;
              } else {
                j |= 8L;
              }
            }
          } else {
            subtitleVisible = false;
            hasText = false;
          }
          // The button text is checked only when no text was found (bit 8). The container is then
          // shown when there is text or a button label. For example, with no title, no subtitle
          // and a button label of "Open", the container is visible.
          boolean hasButtonText = (j & 8L) != 0L && buttonText != null;
          long visibilityFlags = j & 5L;
          boolean containerVisible;
          if (visibilityFlags != 0L) {
            containerVisible = hasText ? true : hasButtonText;
          } else {
            containerVisible = false;
          }
          if (visibilityFlags != 0L) {
            ViewUtils.setVisible((LinearLayout) this.container, containerVisible);
            ViewUtils.setVisible(this.textView, titleVisible);
            ViewUtils.setVisible((TextView) this.label, subtitleVisible);
            TextBindingAdapters.setText((Button) this.extra, buttonText);
            // The button's visibility follows whether an action exists, not whether it has a
            // label.
            ViewUtils.setVisible((Button) this.extra, hasAction);
          }
          if ((j & 6L) != 0L) {
            ViewUtils.setPaddingDp((LinearLayout) this.container, paddingLeft, paddingTop, paddingRight, paddingBottom);
            ViewUtils.applyTextStyle(this.textView, titleStyle);
            ViewUtils.applyTextStyle((TextView) this.label, subtitleStyle);
            ((Button) this.extra).setTextColor(lightTextColor);
            // setBackgroundTintList only exists from API 21. Older devices keep the default button
            // background.
            if (ViewDataBinding.SDK_INT >= 21) {
              ((Button) this.extra).setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
          }
          if ((j & 7L) != 0L) {
            ViewUtils.setTextWithCase(this.textView, title, titleAllCaps, titleHtml);
            ViewUtils.setTextWithCase((TextView) this.label, subtitle, subtitleAllCaps, subtitleHtml);
          }
          if ((j & 4L) != 0L) {
            ViewUtils.setOnClickListenerOrNull((Button) this.extra, (PositionClickListener) this.listener);
          }
          return;
        }
    }
  }

  /** ListItemBinding2.onItemClick's body. */
  public void onItemClick(View view, int i) {
    ItemViewModel itemViewModel = (ItemViewModel) this.model;
    if (itemViewModel != null) {
      itemViewModel.onActionClick(view);
    }
  }
}
