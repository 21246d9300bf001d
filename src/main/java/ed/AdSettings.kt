package ed

/**
 * okhttp3.HttpUrl under the invented name the Kotlin files import (ed.AdSettings: the link
 * com.bumptech.glide.e_2.K parses, handed to AppNavigator.handleUrl). Files that call its members
 * under scrambled names still need them renamed at the call.
 */
typealias AdSettings = okhttp3.HttpUrl
