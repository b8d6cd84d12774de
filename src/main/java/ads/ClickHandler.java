package ads;

import app.base.BaseActivity;
import app.databinding.FlashLightSettingBinding;
import app.fields.FieldHolder;
import app.fields.PasswordFieldHolder;
import app.fields.Refresher;
import app.functions.BooleanSink;
import app.properties.PropertyItem;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.r0_2;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.DeviceInfoFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.FlashLightSettingFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.GpsTracksHistoryFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.ISDDetailsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.InputNumberFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.MainActivity;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.NumberDetailsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.STDDetailsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.SavedLocationsFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.intro.LanguagesFragment;

/**
 * kind decides which type target is cast to. A target that does not match its kind throws
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 and 3 to 10 all do the same thing: they press back on the host activity.
        switch (this.kind) {
            case 0:
                ((BooleanSink) this.target).accept(Boolean.TRUE);
                break;
            case 1:
                BaseActivity hostActivity = ((AddNewLocationFragment) this.target).requireHostActivity();
                // Back is pressed only when the host is a MainActivity; under any other host the
                // click does nothing.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                }
                break;
            case 2:
                FlashLightSettingBinding flashLightSettingBinding = (FlashLightSettingBinding) this.target;
                Editable text = ((EditText) flashLightSettingBinding.input).getText();
                // The field is cleared only when it holds text, so clicking on an empty field
                // changes nothing.
                if (text.length() > 0) {
                    ((EditText) flashLightSettingBinding.input).getText().clear();
                }
                break;
            case 3:
                BaseActivity hostActivity2 = ((DeviceInfoFragment) this.target).requireHostActivity();
                MainActivity mainActivity2 = hostActivity2 instanceof MainActivity ? (MainActivity) hostActivity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.onBackPressed();
                }
                break;
            case 4:
                BaseActivity hostActivity3 = ((FlashLightSettingFragment) this.target).requireHostActivity();
                MainActivity mainActivity3 = hostActivity3 instanceof MainActivity ? (MainActivity) hostActivity3 : null;
                if (mainActivity3 != null) {
                    mainActivity3.onBackPressed();
                }
                break;
            case 5:
                BaseActivity hostActivity4 = ((GpsTracksHistoryFragment) this.target).requireHostActivity();
                MainActivity mainActivity4 = hostActivity4 instanceof MainActivity ? (MainActivity) hostActivity4 : null;
                if (mainActivity4 != null) {
                    mainActivity4.onBackPressed();
                }
                break;
            case 6:
                BaseActivity hostActivity5 = ((ISDDetailsFragment) this.target).requireHostActivity();
                MainActivity mainActivity5 = hostActivity5 instanceof MainActivity ? (MainActivity) hostActivity5 : null;
                if (mainActivity5 != null) {
                    mainActivity5.onBackPressed();
                }
                break;
            case 7:
                BaseActivity hostActivity6 = ((InputNumberFragment) this.target).requireHostActivity();
                MainActivity mainActivity6 = hostActivity6 instanceof MainActivity ? (MainActivity) hostActivity6 : null;
                if (mainActivity6 != null) {
                    mainActivity6.onBackPressed();
                }
                // Case 7 also logs, after the back press has been attempted.
                Log.d("newstrategy", "Back press intercepted in backArrow");
                break;
            case 8:
                NumberDetailsFragment numberDetailsFragment = (NumberDetailsFragment) this.target;
                PropertyItem[] propertyItemArr = NumberDetailsFragment.boundProperties;
                BaseActivity hostActivity7 = numberDetailsFragment.requireHostActivity();
                MainActivity mainActivity7 = hostActivity7 instanceof MainActivity ? (MainActivity) hostActivity7 : null;
                if (mainActivity7 != null) {
                    mainActivity7.onBackPressed();
                }
                break;
            case 9:
                BaseActivity hostActivity8 = ((STDDetailsFragment) this.target).requireHostActivity();
                MainActivity mainActivity8 = hostActivity8 instanceof MainActivity ? (MainActivity) hostActivity8 : null;
                if (mainActivity8 != null) {
                    mainActivity8.onBackPressed();
                }
                break;
            case 10:
                BaseActivity hostActivity9 = ((SavedLocationsFragment) this.target).requireHostActivity();
                MainActivity mainActivity9 = hostActivity9 instanceof MainActivity ? (MainActivity) hostActivity9 : null;
                if (mainActivity9 != null) {
                    mainActivity9.onBackPressed();
                }
                break;
            case 11:
                r0_2.k((LanguagesFragment) this.target).e();
                break;
            case 12:
                ((com.google.android.material.datepicker.l_2) this.target).h0();
                throw null;
            case 13:
                FieldHolder fieldHolder = (FieldHolder) this.target;
                EditText editText = fieldHolder.editText;
                // With no bound EditText the click does nothing, and the icon is not refreshed
                // either.
                if (editText != null) {
                    Editable text2 = editText.getText();
                    // getText can be null, so clearing is guarded; the icon is still refreshed.
                    if (text2 != null) {
                        text2.clear();
                    }
                    fieldHolder.refreshIconState();
                    break;
                }
                break;
            case 14:
                ((Refresher) this.target).refresh();
                break;
            default:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView textView = passwordFieldHolder.textView;
                // With no bound TextView the click does nothing.
                if (textView != null) {
                    // The cursor position is read before the transformation changes and restored
                    // afterwards, so toggling does not move the cursor.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.textView;
                    // If the text is masked, the mask is removed; otherwise masking is applied.
                    // Each click flips the state.
                    if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordFieldHolder.textView.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // A negative selection end means there is no cursor, so nothing is restored.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.textView.setSelection(selectionEnd);
                    }
                    // Runs after the toggle so the icon shows the new masked or visible state.
                    passwordFieldHolder.refreshIconState();
                    break;
                }
                break;
        }
    }
}
