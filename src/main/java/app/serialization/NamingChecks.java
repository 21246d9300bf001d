package app.serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * kotlinx.serialization's names-map step under the name DispatchTask's default branch calls (that branch is the
 * library's buildDeserializationNamesMap merged into the lambda class). check is the library's own
 * namingStrategy(descriptor, json): the class's naming strategy from the Json configuration, null for other
 * kinds. Guess from the call's shape (descriptor, json) and the configuration read beside it; the branch
 * drops the result, as the shrunk library did.
 */
public final class NamingChecks {
    private NamingChecks() {
    }

    public static JsonNamingStrategy check(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
