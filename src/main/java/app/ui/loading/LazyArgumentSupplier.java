/*
 * Supplies one of three values for a NavigatingFragment on demand, chosen by a fixed index: the
 * nested destination arguments bundle, the destination id, or the ArticleViewModel scoped to the
 * fragment's ViewModel store. The two argument cases go through requireArguments, so arguments
 * must already be set.
 */
package app.ui.loading;

import androidx.fragment.app.Fragment;

import app.core.AppController;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class LazyArgumentSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final NavigatingFragment owner;

    public LazyArgumentSupplier(NavigatingFragment navigatingFragment, int i) {
        super(0);
        this.caseIndex = i;
        this.owner = navigatingFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return this.owner.requireArguments().getBundle("dfn:destinationArgs");
            case 1:
                // getInt yields 0 when the key is absent, so a missing id cannot be told apart
                // from id 0.
                return Integer.valueOf(this.owner.requireArguments().getInt("dfn:destinationId"));
            default:
                Fragment fragment = this.owner;
                ViewModelStore viewModelStoreOwner = fragment.getViewModelStore();
                CreationExtras defaultViewModelProviderFactory = fragment.getDefaultViewModelCreationExtras();
                AppController applyExtras = new AppController(viewModelStoreOwner, ArticleViewModel.factory, defaultViewModelProviderFactory);
                KClass klass = Reflection.getOrCreateKotlinClass(ArticleViewModel.class);
                String qualifiedName = klass.getQualifiedName();
                // The lookup key is built from the qualified class name, which local and anonymous
                // classes lack, so the name is checked before the lookup.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the default-key prefix followed by the class name, here
                // app.ui.loading.ArticleViewModel.
                return (ArticleViewModel) applyExtras.getOrCreateViewModel(klass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
    }
}
