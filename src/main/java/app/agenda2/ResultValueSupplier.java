/*
 * Resolves a Lazy ViewModelStoreOwner only when invoked and returns the store or the creation
 * extras that a view model provider lookup needs. The owner is read on each call, so it need not
 * exist when the supplier is built.
 */
package app.agenda2;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Kinds 0 and 2 return the source value's getViewModelStore(); any other kind returns
 * getDefaultViewModelCreationExtras() when the value is a HasDefaultViewModelProviderFactory,
 * otherwise CreationExtras.Empty.
 */
public final class ResultValueSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
	public final int kind;

	/**
	 * Typed Object, but every branch casts it to Lazy, and the constructor only accepts a Lazy.
	 */
	public final Object source;

	public ResultValueSupplier(Lazy channelsFlowDelegate, int kind)
	{
		// Arity 0, matching Function0.invoke with no arguments.
		super(0);
		this.kind = kind;
		this.source = channelsFlowDelegate;
	}

	@Override
	public final Object invoke() {
		switch(this.kind)
		{
			case 0:
				return ((ViewModelStoreOwner)((Lazy) this.source).getValue()).getViewModelStore();
			case 1:
				ViewModelStoreOwner flow = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
				HasDefaultViewModelProviderFactory singleFlow = flow instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)flow : null;

				// Owners without a default factory fall back to the empty extras singleton.
				return singleFlow != null ? singleFlow.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
			case 2:
				return ((ViewModelStoreOwner)((Lazy) this.source).getValue()).getViewModelStore();
			default:
				flow = (ViewModelStoreOwner) ((Lazy) this.source).getValue();
				singleFlow = flow instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)flow : null;

				return singleFlow != null ? singleFlow.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
		}
	}
}
