// The themed image the participants screen imports as theming.ImageModel: app.style.LocalImageResource,
// built as ("avatar_fallback", null) and layered with withFallback, as the avatar bindings build it.
package theming

typealias ImageModel = app.style.LocalImageResource
