package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.x0_2;

import app.binding.PreviewBinding;
import app.call.ViewClickListener;

import com.bumptech.glide.o_2;
import com.jalmezo.callscreentheme.colortheme.R;

import ui.ViewUtils;

import functions.Function0;

import views.ViewFinder;

/**
 * Full-screen ad dialog. The binding is built in onCreateView, and images are loaded and clicks
 * wired in onViewCreated.
 */
public final class AdsDialogFragment extends BaseHiltFragment {
   public static final int DEFAULT_STYLE = 0;
   public PreviewBinding binding;
   public o_2 glide;
   public Function0 dismissAction;

   public AdsDialogFragment() {
      super();
      // TASK_0 only returns Unit, so closing runs no extra action until this is replaced.
      this.dismissAction = TrackingTask.TASK_0;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Both binding and glide are read without null checks. onCreateView must have succeeded, and
      // glide must be set before this runs.
      PreviewBinding binding = this.binding;
      o_2 it = this.glide;
      // Each resource is loaded into the view held by the named binding field.
      it.o(R.drawable.bg_ads_dialog).I(binding.cancelIcon);
      it.o(R.drawable.banner_dialog_ads).I(binding.answerIcon);
      it.o(R.drawable.img_logo_wallpapre).I(binding.closeIcon);
      it.o(R.drawable.img_title_ads).I((ImageView)binding.applyText);
      it.o(R.drawable.img_close).I(binding.previewImage);
      it.o(R.drawable.img_install).I(binding.cancelAnimation);
      it.o(R.drawable.img_store).I((ImageView)binding.videoPlayer);
      it.o(R.drawable.ic_info).I(binding.answerAnimation);
      it.o(R.drawable.ic_x).I((ImageView)binding.toolbar);
      ImageView previewImage = binding.previewImage;
      // Kind 0 closes, kind 1 opens the web page, and kind 2 opens the store.
      ViewUtils.setClickAction(previewImage, new ClickActionTask(this, 0));
      ImageView answerAnimation = binding.answerAnimation;
      ViewUtils.setClickAction(answerAnimation, new ClickActionTask(this, 1));
      ImageView cancelAnimation = binding.cancelAnimation;
      ViewUtils.setClickAction(cancelAnimation, new ClickActionTask(this, 2));
      ((ImageView)binding.toolbar).setOnClickListener(new ViewClickListener(1, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public void y(Bundle savedInstanceState) {
      super.y(savedInstanceState);
      if (x0_2.J(2)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017451");
      }

      this.A0 = 0;
      // Style 0 with the full-screen theme. Both are set after the superclass call.
      this.B0 = R.style.FullScreenDialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_fragment_ads, container, false);
      // missingId always holds the ID being looked up. The first absent view, in this fixed order,
      // is the one reported.
      int missingId = R.id.img_banner;
      ImageView banner = (ImageView)ViewFinder.findView(view, R.id.img_banner);
      if (banner != null) {
         missingId = R.id.img_bg;
         ImageView background = (ImageView)ViewFinder.findView(view, R.id.img_bg);
         if (background != null) {
            missingId = R.id.img_center_image;
            ImageView centerImage = (ImageView)ViewFinder.findView(view, R.id.img_center_image);
            if (centerImage != null) {
               missingId = R.id.img_close;
               ImageView close = (ImageView)ViewFinder.findView(view, R.id.img_close);
               if (close != null) {
                  missingId = R.id.img_close_top;
                  ImageView closeTop = (ImageView)ViewFinder.findView(view, R.id.img_close_top);
                  if (closeTop != null) {
                     missingId = R.id.img_info;
                     ImageView info = (ImageView)ViewFinder.findView(view, R.id.img_info);
                     if (info != null) {
                        missingId = R.id.img_install;
                        ImageView install = (ImageView)ViewFinder.findView(view, R.id.img_install);
                        if (install != null) {
                           missingId = R.id.img_store;
                           ImageView store = (ImageView)ViewFinder.findView(view, R.id.img_store);
                           if (store != null) {
                              missingId = R.id.img_title;
                              ImageView title = (ImageView)ViewFinder.findView(view, R.id.img_title);
                              if (title != null) {
                                 missingId = R.id.ll_top;
                                 FrameLayout topLayout = (FrameLayout)ViewFinder.findView(view, R.id.ll_top);
                                 if (topLayout != null) {
                                    // The binding is created only when all ten lookups succeed.
                                    PreviewBinding binding = new PreviewBinding((ConstraintLayout)view, banner, background, centerImage, close, closeTop, info, install, store, title, topLayout);
                                    this.binding = binding;
                                    return binding.getRootLayout();
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Any absent view ends here with a NullPointerException naming its resource.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
