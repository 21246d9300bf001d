// The theme keys the participants screen imports as theming.ThemeResource: app.style.ThemeColorKey
// (AVATAR_FALL_BACK, the key the avatar bindings read the fallback image name by).
package theming

typealias ThemeResource = app.style.ThemeColorKey
