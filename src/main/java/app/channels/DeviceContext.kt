package app.channels

/**
 * The node a wizard step is built with (ErrorPresenter's DeviceContext): the root node every WizardStep takes
 * (WizardStep(data, RootNode); WizardSteps.InputStep passes the root).
 */
typealias DeviceContext = RootNode
