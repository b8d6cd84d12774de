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
      Integer icon = language.getIcon();
      ImageView imageView = holder.iconView;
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
