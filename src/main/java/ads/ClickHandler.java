package ads;

import androidx.fragment.app.FragmentActivity;
import databinding.FragmentAreaCalculateBinding;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
import app.fields.FieldHolder;
import app.fields.PasswordFieldHolder;
import app.fields.Refresher;
*/
import kotlin.jvm.functions.Function1;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
import app.properties.PropertyItem;
*/

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import com.torteren.locator.location.areacalculator.map.areacodes.ui.AddNewLocationFragment;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
import com.torteren.locator.location.areacalculator.map.areacodes.ui.DeviceInfoFragment;
*/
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
                ((Function1) this.target).invoke(Boolean.TRUE);
                break;
            case 1:
                FragmentActivity hostActivity = ((AddNewLocationFragment) this.target).requireActivity();
                // Back is pressed only when the host is a MainActivity; under any other host the
                // click does nothing.
                MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
                if (mainActivity != null) {
                    mainActivity.onBackPressed();
                }
                break;
            case 2:
                FragmentAreaCalculateBinding flashLightSettingBinding = (FragmentAreaCalculateBinding) this.target;
                Editable text = ((EditText) flashLightSettingBinding.searchEditText).getText();
                // The field is cleared only when it holds text, so clicking on an empty field
                // changes nothing.
                if (text.length() > 0) {
                    ((EditText) flashLightSettingBinding.searchEditText).getText().clear();
                }
                break;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
            case 3:
                FragmentActivity hostActivity2 = ((DeviceInfoFragment) this.target).requireActivity();
                MainActivity mainActivity2 = hostActivity2 instanceof MainActivity ? (MainActivity) hostActivity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.onBackPressed();
                }
                break;
*/
            case 4:
                FragmentActivity hostActivity3 = ((FlashLightSettingFragment) this.target).requireActivity();
                MainActivity mainActivity3 = hostActivity3 instanceof MainActivity ? (MainActivity) hostActivity3 : null;
                if (mainActivity3 != null) {
                    mainActivity3.onBackPressed();
                }
                break;
            case 5:
                FragmentActivity hostActivity4 = ((GpsTracksHistoryFragment) this.target).requireActivity();
                MainActivity mainActivity4 = hostActivity4 instanceof MainActivity ? (MainActivity) hostActivity4 : null;
                if (mainActivity4 != null) {
                    mainActivity4.onBackPressed();
                }
                break;
            case 6:
                FragmentActivity hostActivity5 = ((ISDDetailsFragment) this.target).requireActivity();
                MainActivity mainActivity5 = hostActivity5 instanceof MainActivity ? (MainActivity) hostActivity5 : null;
                if (mainActivity5 != null) {
                    mainActivity5.onBackPressed();
                }
                break;
            case 7:
                FragmentActivity hostActivity6 = ((InputNumberFragment) this.target).requireActivity();
                MainActivity mainActivity6 = hostActivity6 instanceof MainActivity ? (MainActivity) hostActivity6 : null;
                if (mainActivity6 != null) {
                    mainActivity6.onBackPressed();
                }
                // Case 7 also logs, after the back press has been attempted.
                Log.d("newstrategy", "Back press intercepted in backArrow");
                break;
            case 8:
                NumberDetailsFragment numberDetailsFragment = (NumberDetailsFragment) this.target;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
                PropertyItem[] propertyItemArr = NumberDetailsFragment.boundProperties;
*/
                FragmentActivity hostActivity7 = numberDetailsFragment.requireActivity();
                MainActivity mainActivity7 = hostActivity7 instanceof MainActivity ? (MainActivity) hostActivity7 : null;
                if (mainActivity7 != null) {
                    mainActivity7.onBackPressed();
                }
                break;
            case 9:
                FragmentActivity hostActivity8 = ((STDDetailsFragment) this.target).requireActivity();
                MainActivity mainActivity8 = hostActivity8 instanceof MainActivity ? (MainActivity) hostActivity8 : null;
                if (mainActivity8 != null) {
                    mainActivity8.onBackPressed();
                }
                break;
            case 10:
                FragmentActivity hostActivity9 = ((SavedLocationsFragment) this.target).requireActivity();
                MainActivity mainActivity9 = hostActivity9 instanceof MainActivity ? (MainActivity) hostActivity9 : null;
                if (mainActivity9 != null) {
                    mainActivity9.onBackPressed();
                }
                break;
            case 11:
                NavHostFragment.findNavController((LanguagesFragment) this.target).popBackStack();
                break;
/* Library code merged into this class (material date picker, TextInputLayout end icons) and a screen of another app version; kept as text, not built:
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
*/
        }
    }
}
