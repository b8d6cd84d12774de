package app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torteren.locator.location.areacalculator.map.areacodes.R;
import com.torteren.locator.location.areacalculator.map.areacodes.models.Language;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
/* Imports of the placeholder names that the code now calls by their real names; kept as text.
import checks.FragmentGuards;
import keys.Key;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;
import request.RequestOptions;
import signature.AppVersionSignature;
import signature.NightModeKey;
import signature.ObjectKey;
import target.ViewTarget;
import transform.CenterCrop;
import transform.CenterInside;
import transform.DownsampleStrategy;
import transform.FitCenter;
import util.Checks;
import util.ThreadChecks;
*/








/**
 * Language list with at most one selected row, tracked by position.
 */
public final class LanguageAdapter extends RecyclerView.Adapter {
   public final List languages;
   public final LanguagesFragment fragment;
   public int selectedPosition;

   public LanguageAdapter(List languages, String selectedLanguage, LanguagesFragment fragment) {
      super();
      Intrinsics.checkNotNullParameter(languages, "languages");
      this.languages = languages;
      this.fragment = fragment;
      // -1 matches no position, so no row is checked until a click.
      this.selectedPosition = -1;
   }

   @Override
   public int getItemCount() {
      return this.languages.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
      Language language = (Language) this.languages.get(position);
      final CompoundButton selectionRadioButton = holder.radioButton;
      final LanguageAdapter adapter = holder.adapter;
      final View convertView = holder.itemView;
      Intrinsics.checkNotNullParameter(language, "language");
      holder.titleView.setText(language.getName());
      Context context = holder.context;
      /* Glide's own code, inlined by the build; the Glide call below does it, so it is kept as text.
      // Starting a load from a context that is not attached throws with this message.
      Checks.checkAttachedContext(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
      com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.a(context).A_3.b(context);
      */
      Integer icon = language.getIcon();
      /* Glide's own code, inlined by the build; the Glide call below does it, so it is kept as text.
      requestManager.getClass();
      com.bumptech.glide.k requestBuilder = new com.bumptech.glide.k(requestManager.w, requestManager, Drawable.class, requestManager.x);
      RequestOptions loadOptions = requestBuilder.x(icon);
      Context builderContext = requestBuilder.M;
      RequestOptions themedOptions = (com.bumptech.glide.k) loadOptions.applyTheme(builderContext.getTheme());
      ConcurrentHashMap versionKeys = AppVersionSignature.packageKeys;
      String packageName = builderContext.getPackageName();
      ConcurrentHashMap packageKeys = AppVersionSignature.packageKeys;
      // One version key per package name, computed on first use and then reused.
      Key versionKey = (Key) packageKeys.get(packageName);
      if (versionKey == null) {
         PackageInfo packageInfo;
         try {
            packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
         } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
            packageInfo = null;
         }

         // versionCode is the key. If package info cannot be read, a random UUID is used, and
         // because it is cached, it stays the same for later loads.
         String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
         ObjectKey newKey = new ObjectKey(version);
         // putIfAbsent: if another thread stored a key first, that key is used, so all callers
         // share one.
         versionKey = (Key) packageKeys.putIfAbsent(packageName, newKey);
         if (versionKey == null) {
            versionKey = newKey;
         }
      }

      // 0x30 is Configuration.UI_MODE_NIGHT_MASK, giving 0x10 (no), 0x20 (yes) or 0 (undefined).
      // Combined with the version key, cached icons differ between night modes and between app
      // versions.
      int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
      com.bumptech.glide.k signedBuilder = (com.bumptech.glide.k) themedOptions.signature(new NightModeKey(nightMode, versionKey));
      */
      ImageView imageView = holder.iconView;
      /* Glide's own code, inlined by the build; the Glide call below does it, so it is kept as text.
      signedBuilder.getClass();
      // Must run on the main thread.
      ThreadChecks.assertMainThread();
      Checks.checkView(imageView);
      RequestOptions viewOptions;
      // Unless flag 2048 is set, the ImageView's scale type picks a downsample strategy and
      // transform. These apply to a clone, so signedBuilder is left unchanged.
      if (!RequestOptions.isSet(signedBuilder.flags, 2048) && imageView.getScaleType() != null) {
         switch (imageView.getScaleType()) {
            case CENTER_CROP:
               viewOptions = signedBuilder.clone().transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
               break;
            case CENTER_INSIDE:
               viewOptions = signedBuilder.clone().transform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
               viewOptions.scaleOnlyTransform = true;
               break;
            case FIT_CENTER:
            case FIT_START:
            case FIT_END:
               viewOptions = signedBuilder.clone().transform(DownsampleStrategy.FIT_CENTER, new FitCenter());
               viewOptions.scaleOnlyTransform = true;
               break;
            case FIT_XY:
               viewOptions = signedBuilder.clone().transform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
               viewOptions.scaleOnlyTransform = true;
               break;
            // Other scale types keep the options as they are.
            default:
               viewOptions = signedBuilder;
               break;
         }
         viewOptions = signedBuilder;
      }

      com.bumptech.glide.f_2 glideContext = signedBuilder.P;
      Class transcodeClass = signedBuilder.O;
      glideContext.c.getClass();
      ViewTarget viewTarget;
      // Bitmap gives target kind 0, any Drawable subtype gives kind 1, and anything else throws.
      // Here the builder is made for Drawable.class, so kind 1 applies.
      if (Bitmap.class.equals(transcodeClass)) {
         viewTarget = new ViewTarget(imageView, 0);
         if (!Drawable.class.isAssignableFrom(transcodeClass)) {
            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                    + ", try .as*(Class).transcode(ResourceTranscoder)");
         }
         viewTarget = new ViewTarget(imageView, 1);
      }

      signedBuilder.w(viewTarget, viewOptions);
      */
      Glide.with(context).load(icon).into(imageView);
      // Both branches set the check state and background, because recycled rows carry the previous
      // row's look.
      if (position == adapter.selectedPosition) {
         selectionRadioButton.setChecked(true);
         ((CardView) convertView.findViewById(2131296557)).setCardBackgroundColor(context.getColor(android.R.color.white));
         ((CardView) convertView.findViewById(2131296557)).setBackgroundResource(2131166404);
      } else {
         selectionRadioButton.setChecked(false);
         ((CardView) convertView.findViewById(2131296557)).setBackgroundColor(0);
         ((CardView) convertView.findViewById(2131296557)).setBackground(null);
      }

      // The position captured here is refreshed on the next rebind, which every click triggers.
      convertView.setOnClickListener(new LanguageClickListener(adapter, position, language));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
         .inflate(R.layout.language_row, parent, false);
      Intrinsics.checkNotNull(view);
      return new LanguageViewHolder(this, view);
   }


}
