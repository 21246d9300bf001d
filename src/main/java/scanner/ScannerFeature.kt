package scanner

import modules.ConfigFlavor

/**
 * The QR scanner a SCANNER channel opens (AppNavigator.openChannel, component type 13): the module screen it goes to
 * is config.destinationId, as a module tab's is (ConfigFlavor, DestinationStartFragment kind 12).
 * GUESS: this app holds no scanner screen (the navigation graphs have only the scan result, TicketFragment), so the
 * feature names no destination and a scanner channel opens nothing, as the navigator's comment allows.
 */
object ScannerFeature {
    @JvmField val config: ConfigFlavor = ConfigFlavor("scanner", null, null)
}
