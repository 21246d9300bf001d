// SLF4J's SubstituteLoggingEvent under its R8 name (wd is org.slf4j.event), with the two fields R8 kept as
// the event-recording logger merged into app.messaging3.QueueLogger writes them: a is the event's logger and
// b its argument array, each handing on to the real event's property.
package wd

import org.slf4j.event.SubstituteLoggingEvent
import org.slf4j.helpers.SubstituteLogger

@Suppress("ClassName")
class a_2 : SubstituteLoggingEvent() {
    var a: SubstituteLogger?
        get() = logger
        set(value) { logger = value }

    var b: Array<Any?>?
        get() = argumentArray
        set(value) { argumentArray = value }
}
