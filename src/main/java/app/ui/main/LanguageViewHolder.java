/*
 * Holds one language row's title, radio button, icon and context, looked up once when
 * LanguageAdapter creates the row, so each bind only fills them in. The adapter reference lets
 * onBindViewHolder compare the row's position with the adapter's selectedPosition and attach a
 * LanguageClickListener.
 */
package app.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.locator.location.areacalculator.map.areacodes.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
   public final LanguageAdapter adapter;
   public final TextView titleView;
   public final RadioButton radioButton;
   public final ImageView iconView;

   public final Context context;

   public LanguageViewHolder(final LanguageAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;

      // Each lookup is checked, so a layout missing one of these ids fails here with a
      // NullPointerException instead of at bind time.
      View foundView = itemView.findViewById(R.id.titleTV);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.titleView = (TextView) foundView;
      foundView = itemView.findViewById(R.id.selection_radio_button);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.radioButton = (RadioButton) foundView;
      foundView = itemView.findViewById(R.id.iconIV);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.iconView = (ImageView) foundView;
      // The adapter uses this context to start the Glide load and to resolve colors.
      Context itemContext = itemView.getContext();
      Intrinsics.checkNotNullExpressionValue(itemContext, "getContext(...)");
      this.context = itemContext;
   }

}
