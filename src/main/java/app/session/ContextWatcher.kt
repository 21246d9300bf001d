package app.session

import app.channels.DeviceContext

/**
 * ErrorPresenter (the wizard's input step) builds one from its context when it is made and keeps nothing of it;
 * nothing else in the tree names this class, so it holds only the constructor that one caller calls.
 */
class ContextWatcher(context: DeviceContext)
