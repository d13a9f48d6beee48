/*
 * Shows a promotional ad as a full-screen dialog. onCreate sets the FullScreenDialog style.
 * onCreateView inflates dialog_fragment_ads and gathers its ten required image and layout views
 * into a PreviewBinding. onViewCreated then loads drawables into those views through the glide
 * RequestManager and wires their clicks. The ClickActionTask kinds close the dialog (0), open a
 * web page (1) or open a store listing (2). A close click runs dismissAction after dismissing, so
 * callers replace that field to continue their own flow.
 */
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
import androidx.fragment.app.FragmentManager;

import app.binding.PreviewBinding;
import app.call.ViewClickListener;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreentheme.colortheme.R;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function0;

import views.ViewFinder;

public final class AdsDialogFragment extends BaseHiltFragment {
   public static final int DEFAULT_STYLE = 0;
   /**
    * Null until onCreateView succeeds; onViewCreated reads it without a check, so it relies on
    * that order.
    */
   public PreviewBinding binding;
   /**
    * Not assigned in this class; it must be set before onViewCreated, or the first load throws a
    * NullPointerException.
    */
   public RequestManager glide;
   /**
    * Run by the close click after dismiss(). The default TASK_0 returns Unit without logging, so
    * leaving it unset makes closing do nothing further.
    */
   public Function0 dismissAction;

   public AdsDialogFragment() {
      super();
      this.dismissAction = TrackingTask.TASK_0;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      PreviewBinding binding = this.binding;
      RequestManager it = this.glide;
      // The casts on tvApply, playerView and rlToolbarPreview show those fields are not declared
      // as ImageView; each cast throws at run time if the inflated view is of another type.
      it.load(R.drawable.bg_ads_dialog).into(binding.ivCancel);
      it.load(R.drawable.banner_dialog_ads).into(binding.ivAnswer);
      it.load(R.drawable.img_logo_wallpapre).into(binding.ivClose);
      it.load(R.drawable.img_title_ads).into((ImageView)binding.tvApply);
      it.load(R.drawable.img_close).into(binding.ivPreview);
      it.load(R.drawable.img_install).into(binding.lvCancel);
      it.load(R.drawable.img_store).into((ImageView)binding.playerView);
      it.load(R.drawable.ic_info).into(binding.lvAnswer);
      it.load(R.drawable.ic_x).into((ImageView)binding.rlToolbarPreview);
      ImageView previewImage = binding.ivPreview;
      // Three views route clicks through ViewUtils.setClickAction with ClickActionTask kinds 0, 1
      // and 2; the fourth takes a plain OnClickListener instead.
      ViewUtils.setClickAction(previewImage, new ClickActionTask(this, 0));
      ImageView answerAnimation = binding.lvAnswer;
      ViewUtils.setClickAction(answerAnimation, new ClickActionTask(this, 1));
      ImageView cancelAnimation = binding.lvCancel;
      ViewUtils.setClickAction(cancelAnimation, new ClickActionTask(this, 2));
      ((ImageView)binding.rlToolbarPreview).setOnClickListener(new ViewClickListener(1, this));
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Level 2 is Log.VERBOSE, so this debug line is only written when FragmentManager verbose
      // logging is on.
      if (FragmentManager.isLoggingEnabled(2)) {
         Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132017451");
      }

      // The style must be set in onCreate, before the dialog is built, for the full-screen theme
      // to apply.
      setStyle(0, R.style.FullScreenDialog);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.dialog_fragment_ads, container, false);
      // missingId is advanced just before each lookup, so a null result leaves it naming the
      // absent view. For example, if img_info is missing, the first five lookups pass, the sixth
      // returns null, and the exception names img_info.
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
                                    // Reached only when all ten lookups found their views. The
                                    // root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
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

      // The id becomes its resource name for the message. The exception aborts view creation, and
      // binding stays unset.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
