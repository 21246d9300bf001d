/*
 * Declares an empty final subclass of DateConverter that adds no behavior.
 */
package telemetry;

import app.settings.DateConverter;

public final class TelemetryClientStub extends DateConverter {
}
