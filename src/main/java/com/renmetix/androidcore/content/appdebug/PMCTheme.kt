package com.renmetix.androidcore.content.appdebug

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The Material theme the debug screens draw their content in (the library's default colours and type). */
@Composable
fun PMCTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
