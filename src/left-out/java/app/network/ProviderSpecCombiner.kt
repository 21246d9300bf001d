package app.network

import Oc.h
import Oc.x_2
import app.data.Spec
import app.registry.ProviderRegistry

/**
 * Tracks [spec] through the providers that support it and passes each state to [collector].
 */
class ProviderSpecCombiner(private val specs: ProviderRegistry,
                           private val spec: Spec,
                           private val collector: SpecStateListener) {
    public suspend fun combine() {
        // Only providers that support the spec are tracked. With none, the flow array is empty.
        val providedSpecs = specs.providers.filter { provider -> provider.supports(spec) }
        val flows = providedSpecs.map { provider -> provider.track(spec.constraints) }
            .toList()
            .toTypedArray()
        // Each combined state is reported to the collector along with the original spec.
        x_2(flows, 4)
            .h()
            .collect { newSpec -> collector.update(spec, newSpec) }
    }
}
