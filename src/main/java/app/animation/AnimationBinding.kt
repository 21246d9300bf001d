package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Holds the animatable float that the float and reset animators drive.
 */
class AnimationBinding(val animatable: Animatable<Float, AnimationVector1D>)
