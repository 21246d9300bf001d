/*
 * Binds a FeedSettings agenda onto a layout that includes the agenda master view, and passes the
 * agenda and its separator color into that included binding. Setters and change callbacks set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears those bits and writes only the views whose bits are set. Pending checks, full
 * invalidation and the lifecycle owner are all forwarded to the master view, so both levels
 * refresh together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;
import app.agenda2.FeedSettings;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;

public final class AgendaContentBinding extends BaseAgendaBinding
{
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	
	public static final SparseIntArray sViewsWithIds;
	
	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(4);
		final String[] array = {"agenda_master_view"};
		final int[] array2 = {2};
		final int[] array3 = {R.layout.agenda_master_view};
		sIncludes.setIncludes(0, array, array2, array3);
		sViewsWithIds = new SparseIntArray();
		AgendaContentBinding.sViewsWithIds.put(R.id.agenda_tabs, 3);
	}
	
	/**
	 * Bit 0x1 comes from q (the tabs binding changed), bit 0x2 from setAgenda and bit 0x4 from
	 * invalidateAll.
	 */
	public long mDirtyFlags;
	
	public AgendaContentBinding(final DataBindingComponent dataBindingComponent, final View view, final TabsBinding tabsBinding, final View view2) {
		super(dataBindingComponent, view, tabsBinding, view2);
	}
	
	@Override
	public final void setAgenda(final FeedSettings agenda) {
		super.mAgenda = agenda;
		synchronized (this) {
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(2);
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long mDirtyFlags;
		// Reading and clearing the bits in one locked step means a setter that runs during this
		// pass marks work for the next pass instead of losing it.
		synchronized (this) {
			mDirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final FeedSettings agenda = super.mAgenda;
		final long n = mDirtyFlags;
		int i = 0;
		// Only an agenda change or a full invalidation (0x2, 0x4) touches the views. With only 0x1
		// set, n2 is 0 and the pass just flushes the master view. A null agenda or null style
		// leaves the separator color at 0.
		final long n2 = n & 0x6L;
		if (n2 != 0L) {
			CardStyleResolver cardStyle;
			if (agenda != null) {
				cardStyle = agenda.style;
			}
			else {
				cardStyle = null;
			}
			if (cardStyle != null) {
				i = cardStyle.getColor(ThemeColorKey.SEPARATOR_COLOR);
			}
		}
		if (n2 != 0L) {
			this.masterView.setViewModel(agenda);
			StringBuilderHelper.setBackgroundColor(this.masterRoot, i);
		}
		this.masterView.executePendingBindings();
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.masterView.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigning 4 instead of or-ing it in is enough, because the 0x6 mask covers bit 4.
			this.mDirtyFlags = 4L;
		}
		this.masterView.invalidateAll();
		this.requestRebind();
	}
	
	@Override
	public final boolean q(final int n, final int n2, final Object o) {
		// Only local field 0 with field id 0 marks bit 0x1 and returns true. Every other pair
		// returns false.
		if (n == 0) {
			final TabsBinding tabsBinding = (TabsBinding)o;
			if (n2 == 0) {
				synchronized (this) {
					this.mDirtyFlags |= 0x1L;
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.masterView.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final boolean setVariable(final int n, final Object o) {
		if (2 == n) {
			this.setAgenda((FeedSettings)o);
			return true;
		}
		return false;
	}
}
