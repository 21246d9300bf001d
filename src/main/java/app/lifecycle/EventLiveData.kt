package app.lifecycle

import androidx.lifecycle.MutableLiveData

/** An event slot (a UiEventSender's controller), as DispatchTask casts it before posting to it. */
typealias EventLiveData = MutableLiveData<Any?>
