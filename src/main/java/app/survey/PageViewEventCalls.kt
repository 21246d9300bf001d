package app.survey

import analytics.SyncTask
import app.channels.ContextNode

/** The analytics sync task under the name the survey page view reads it from its node (PageViewEventJob), as SurveyServices.events. */
internal fun ContextNode.events(): SyncTask = getCacheSettings()
