/*
 * Declares the views of the fragment_video_login layout (a frame container, an action button, two
 * text views and a video surface) and the ThemeViewModel they show, leaving setViewModel to a
 * subclass. The static inflate method creates a binding from that layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sherazkhilji.videffects.view.VideoSurfaceView;

import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingComponent;
import app.theme2.ThemeViewModel;

public abstract class VideoPlayerBinding extends S1.s_2 {
   public static final int VIDEO_ID;
   public ThemeViewModel videoState;
   public final FrameLayout container;
   public final Button actionButton;
   public final TextView titleView;
   public final TextView subtitleView;
   public final VideoSurfaceView videoSurface;

   static {
      VIDEO_ID = 0;
   }

   public VideoPlayerBinding(DataBindingComponent component, View view, FrameLayout container, Button actionButton, TextView titleView,
         TextView subtitleView, VideoSurfaceView videoSurface) {
      super(1, view, component);
      this.container = container;
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.videoSurface = videoSurface;
   }

   public abstract void setViewModel(ThemeViewModel videoState);

   /**
    * DataBindingUtil inflates fragment_video_login and returns its binding, so that layout must
    * produce a subclass of this type; attachToRoot decides whether the inflated view is added to
    * root.
    */
   public static VideoPlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return DataBindingUtil.inflate(inflater, com.renmetix.androidcore.R.layout.fragment_video_login, root, attachToRoot);
   }
}
