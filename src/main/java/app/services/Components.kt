package app.services

import android.content.Context
import app.core2.AppServices
import app.core2.components as appComponents

/** The app's services of a context, in the plain-call form TableSectionProvider uses (Context.components). */
fun components(context: Context): AppServices = context.appComponents
