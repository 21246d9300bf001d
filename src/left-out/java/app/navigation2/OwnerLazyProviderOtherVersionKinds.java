package app.navigation2;

/**
 * What this version never evaluates of OwnerLazyProvider: kind 3, the value of NavigationViewModel.lazyContentDeps.
 * NavigationViewModel builds the lazy (lazy(NavigationLazyValues(this, 3))) but nothing in src/ or stubs/ reads
 * lazyContentDeps (no Kotlin read, no Java getLazyContentDeps()), so the provider's kind 3 never runs; its one line
 * reads a field G of AppViewModel that exists nowhere (a shrunk name of another version's view model). Moved here
 * verbatim, under the class it was moved from so the file parses; kept out of the build, never compiled. The switch's
 * default covers kind 3 now.
 */
final class OwnerLazyProviderOtherVersionKinds {
    static final class OwnerLazyProvider {  // under the class it was moved from, so the file parses
        NavigationViewModel owner;

        public final Object invoke(int kind) {
            switch (kind) {
            case 3:
                return this.owner.appComponents.appViewModel.G;
            }
            return null;
        }
    }
}
