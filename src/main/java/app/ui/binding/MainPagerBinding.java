/*
 * Abstract binding for a screen with an app bar, a toolbar and a ViewPager2. It holds those views
 * and a MessageMediaLoader presenter that subclasses set through setPresenter, and inflate builds
 * it from the fragment_mediaviewer layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import app.messenger.media.MessageMediaLoader;

public abstract class MainPagerBinding extends ViewDataBinding
{
	public static final int DEFAULT_ID;
	public final AppBarLayout appBar;
	public final ViewPager2 pager;
	public final Toolbar toolbar;
	public MessageMediaLoader mPresenter;
	
	static {
		DEFAULT_ID = 0;
	}
	
	public MainPagerBinding(final DataBindingComponent dataBindingComponent, final View view, final AppBarLayout appBar, final Toolbar toolbar, final ViewPager2 pager2) {
		super(1, view, dataBindingComponent);
		this.appBar = appBar;
		this.toolbar = toolbar;
		this.pager = pager2;
	}
	
	public abstract void setPresenter(final MessageMediaLoader p0);

   /**
    * DataBindingUtil.inflate returns the binding generated for that layout. Its generic result is
    * cast to MainPagerBinding through the inferred type parameter.
    */
   public static MainPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_mediaviewer, root, attachToRoot);
   }
}
