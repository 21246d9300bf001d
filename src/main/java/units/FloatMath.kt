package units

import androidx.compose.ui.unit.Dp

/** Dp arithmetic on the raw float a Dp value class is compiled to. */
object FloatMath {
  /** Dp equality (Float.compare, so NaN equals NaN). */
  @JvmStatic fun floatsEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

  /** Dp's toString: "12.0.dp", or "Dp.Unspecified". */
  @JvmStatic fun floatToString(value: Float): String = Dp(value).toString()
}
