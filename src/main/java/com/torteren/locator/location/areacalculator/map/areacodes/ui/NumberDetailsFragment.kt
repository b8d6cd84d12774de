/*
 * Shows what can be read from one phone number: its country, its carrier, and its city or state,
 * using two JSON tables bundled as assets and loaded in onCreate. onCreateView binds the layout,
 * reads the number, code and country arguments, and starts the placeholder shimmers. It then
 * matches the country by the code argument's ISO-2 value, and the carrier and city by prefixes of
 * the national significant number that libphonenumber parses out. A matched country's latitude and
 * longitude are kept in fields for putCountryPoint to copy into the map screen's arguments.
 * onResume relabels the static texts in the saved language, onViewCreated may start a banner ad,
 * and getContactName resolves a contacts name when the permission is held. mContext from onAttach
 * and binding from onCreateView must be set before onResume or getContactName read them, which the
 * fragment lifecycle order provides for onResume.
 */
package com.torteren.locator.location.areacalculator.map.areacodes.ui

import localization.LocaleHelper
import app.ui.main.ActionClickListener
import ads.ClickHandler
import ads.DelayedTask
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.app.ActivityCompat as PermissionRequest
import androidx.core.content.ContextCompat
import app.handlers.ContactNameLookup
import app.handlers.numberDetailsBannerAdCoroutine
import app.handlers.NumberDetailsLoader
import state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torteren.locator.location.areacalculator.map.areacodes.R
import com.torteren.locator.location.areacalculator.map.areacodes.models.CityCode
import com.torteren.locator.location.areacalculator.map.areacodes.models.Country
import com.torteren.locator.location.areacalculator.map.areacodes.utils.AppClass
import com.torteren.locator.location.areacalculator.map.areacodes.utils.isPurchased
import com.torteren.locator.location.areacalculator.map.areacodes.utils.showToast
import androidx.viewbinding.ViewBindings
import holders.NumberDetailsHolder
import androidx.fragment.app.Fragment
import java.io.IOException
import java.util.regex.Pattern
import kotlin.properties.Delegates

class NumberDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; as a lateinit it throws if onResume or any caller reads it before
     * the view exists.
     */
    lateinit var binding: NumberDetailsHolder
    /**
     * Set together with the longitude, and only when a country matches; the notNull delegate
     * throws IllegalStateException on a read before that, which putCountryPoint depends on.
     */
    private var countryDetailsArgLat: Float by Delegates.notNull()
    private var countryDetailsArgLng: Float by Delegates.notNull()
    /**
     * Holds the number argument after onCreateView; a missing argument becomes the text "null"
     * because toString is called on a nullable value.
     */
    var phoneNumber: String = ""
    /**
     * Fetched on first use, so the parser is only obtained once a number is parsed.
     */
    private val phoneUtil: PhoneNumberUtil by lazy(PhoneNumberUtil::getInstance)
    /**
     * Set in onAttach, which runs before onCreate, onCreateView and onResume read it.
     */
    lateinit var mContext: Context
    /**
     * Both lists are read from assets in onCreate and fall back to empty on a read error, so every
     * later lookup then finds nothing.
     */
    private lateinit var countryList: List<Country>
    private lateinit var cityCodeList: List<CityCode>

    // Looks up the caller's name in the contacts; asks for the contacts permission when it is missing
    suspend fun getContactName(number: String): String {
        return try {
            // A result other than zero (PERMISSION_GRANTED) means no access; the request is sent
            // with request code 100 and the method returns at once without waiting for the user's
            // answer.
            if (ContextCompat.checkSelfPermission(mContext, "android.permission.READ_CONTACTS") != 0) {
                PermissionRequest.requestPermissions(requireActivity(), arrayOf("android.permission.READ_CONTACTS"), 100)
                return "Unknown"
            }
            // The lookup runs on the IO dispatcher so the contacts query does not block the main
            // thread.
            withContext(Dispatchers.IO, ContactNameLookup(number, this, null) as suspend CoroutineScope.() -> String)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled caller stops instead of receiving "Unknown"
            // from the general catch below.
            throw e
        } catch (e: SecurityException) {
            // The permission can be revoked between the check and the query; that case shows a
            // toast and also yields "Unknown".
            showToast(mContext, "Permission Required")
            "Unknown"
        } catch (e: Exception) {
            "Unknown"
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One analytics event is logged each time the fragment is created, including when it is
        // recreated.
        Firebase.analytics.logEvent("NumberDetails", Bundle())
        // Gson reads the asset into a List of Country through the TypeToken's generic type; an
        // IOException, or JSON that parses to null, leaves an empty list.
        countryList = try {
            val jsonString = requireContext().assets.open("world_all_countries.json").bufferedReader().use { it.readText() }
            Gson().fromJson<List<Country>?>(jsonString, object : TypeToken<List<Country>>() {}.type)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: emptyList()
        // Same loading for the city dialing codes, which are later matched by country id.
        cityCodeList = try {
            val jsonString = requireContext().assets.open("cities_codes.json").bufferedReader().use { it.readText() }
            Gson().fromJson<List<CityCode>?>(jsonString, object : TypeToken<List<CityCode>>() {}.type)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } ?: emptyList()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(2131492945, container, false)
        // Every view of the layout must be present, otherwise binding fails with the missing id
        fun <T : View> bindView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        bindView<TextView>(2131296444)
        val backButton = bindView<ImageView>(2131296516)
        bindView<CardView>(2131296553)
        bindView<CardView>(2131296554)
        bindView<CardView>(2131296555)
        bindView<CardView>(2131296556)
        bindView<CardView>(2131296561)
        val detailsCard = bindView<CardView>(2131296558)
        val providerText = bindView<TextView>(2131296562)
        val cityText = bindView<TextView>(2131296590)
        val countryText = bindView<TextView>(2131296620)
        val nameText = bindView<TextView>(2131296967)
        val adContainer = bindView<FrameLayout>(2131296969)
        val numberText = bindView<TextView>(2131297057)
        val shimmerLayout1 = bindView<ShimmerFrameLayout>(2131297157)
        val shimmerLayout2 = bindView<ShimmerFrameLayout>(2131297158)
        val shimmerLayout3 = bindView<ShimmerFrameLayout>(2131297159)
        val shimmerLayout4 = bindView<ShimmerFrameLayout>(2131297160)
        val shimmerLayout5 = bindView<ShimmerFrameLayout>(2131297161)
        val mapButton = bindView<AppCompatButton>(2131297166)
        val selfLocationLabel = bindView<TextView>(2131297309)
        bindView<ConstraintLayout>(2131297313)
        bindView<LottieAnimationView>(2131297315)
        val locationTitleLabel = bindView<TextView>(2131297333)
        val countryLabel = bindView<TextView>(2131297340)
        val serviceProviderLabel = bindView<TextView>(2131297341)
        val cityLabel = bindView<TextView>(2131297342)
        bindView<TextView>(2131297348)
        // The holder receives the root plus nineteen of the looked-up views by position, so this
        // argument order must follow its constructor.
        val binding = NumberDetailsHolder(
            view as ConstraintLayout, backButton, detailsCard, providerText, cityText, countryText,
            nameText, adContainer, numberText, shimmerLayout1, shimmerLayout2, shimmerLayout3,
            shimmerLayout4, shimmerLayout5, mapButton, selfLocationLabel, locationTitleLabel,
            countryLabel, serviceProviderLabel, cityLabel
        )
        this.binding = binding
        val app = activity?.application as AppClass
        // All three arguments are read as strings; code is compared with each country's iso2, and
        // country is handed to the map button's listener.
        phoneNumber = arguments?.getString("number").toString()
        val code = arguments?.getString("code").toString()
        val country = arguments?.getString("country").toString()

        Log.d("NumberDetailsFragment", "phonenumber from frag $phoneNumber")
        Log.d("NumberDetailsFragment", "countrycode from frag $code")
        Log.d("NumberDetailsFragment", "country from frag $country")

            val countryTextView = binding.countryText
            val numberTextView = binding.numberText
            val providerTextView = binding.providerText
            val cityTextView = binding.cityText
            // The five shimmers run and the result texts stay invisible while the details load;
            // the delayed task fires on the main looper 3000 ms later, and the loader coroutine is
            // bound to the fragment's lifecycle scope.
            binding.shimmerLayout1.startShimmer()
            binding.shimmerLayout2.startShimmer()
            binding.shimmerLayout3.startShimmer()
            binding.shimmerLayout4.startShimmer()
            binding.shimmerLayout5.startShimmer()
            binding.providerText.visibility = View.INVISIBLE
            binding.nameText.visibility = View.INVISIBLE
            binding.cityText.visibility = View.INVISIBLE
            binding.numberText.visibility = View.INVISIBLE
            binding.countryText.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 6), 3000L)
            lifecycleScope.launch { NumberDetailsLoader.loadNumberDetails(this@NumberDetailsFragment, binding) }

        // Set before parsing so the raw number is shown even when parsing throws.
        numberTextView.text = phoneNumber

        try {
            // With a null default region, libphonenumber accepts only numbers written with a
            // leading plus and country code; any other form throws and lands in the catch, leaving
            // the three result texts unset.
            val formattedNumber = phoneUtil.parse(phoneNumber, null)
                Log.d("NumberDetailsFragment", "number in func $formattedNumber")
                Log.d("NumberDetailsFragment", "country code in func  $code")
                // The country comes from the code argument rather than from the parsed number, so
                // a number and a code that disagree are matched against the code's country.
                val matchedCountry = countryList.find { it.iso2 == code }
                Log.d("NumberDetailsFragment", "country deteails in func  $matchedCountry")
                if (matchedCountry != null) {
                    Log.d("NumberDetailsFragment", "Latitude: ${matchedCountry.latitude}, Longitude: ${matchedCountry.longitude}")
                    matchedCountry.iso2
                    // Both coordinates are set together, so putCountryPoint finds either both or
                    // neither.
                    countryDetailsArgLat = matchedCountry.latitude.toFloat()
                    countryDetailsArgLng = matchedCountry.longitude.toFloat()
                    countryTextView.text = matchedCountry.name
                    val cleanedNumber = Pattern.compile("[^+0-9]").matcher(phoneNumber).replaceAll("")
                    // The national significant number drops the country code; for example +44 20
                    // 7946 0000 gives 2079460000, and every prefix test below runs against it.
                    val nationalNumber = phoneUtil.getNationalSignificantNumber(formattedNumber)
                    Log.d("NumberDetailsFragment", "Cleaned number: $cleanedNumber, National number: $nationalNumber")

                    // The first network in list order whose prefixes start the national number
                    // wins, so overlapping prefixes resolve by list position; a null network list
                    // gives N/A.
                    val networkDetail = matchedCountry.network_detail?.find { networkDetail ->
                        val matches = networkDetail.prefixes.any { prefix -> nationalNumber.startsWith(prefix) }
                        matches
                    }
                    if (networkDetail != null) {
                        providerTextView.text = networkDetail.network
                        networkDetail.network
                        Log.d("NumberDetailsFragment", "Found network: ${networkDetail.network}")
                    } else {
                        providerTextView.text = "N/A"
                        Log.d("NumberDetailsFragment", "No matching network found")
                    }
                    // Cities are narrowed to the matched country by comparing country_id with the
                    // country id as text.
                    val filteredCities = cityCodeList.filter { it.country_id == matchedCountry.id.toString() }
                    val matchingCity = filteredCities.find { cityCode ->
                        val dialingCode = cityCode.dialing_start.replace(Pattern.compile("[^0-9]").toRegex(), "")
                        val matches = nationalNumber.startsWith(dialingCode.removePrefix(matchedCountry.phone_code))
                        Log.d("NumberDetailsFragment", "Comparing dialing_start: ${dialingCode.removePrefix(matchedCountry.phone_code)} with national number: $nationalNumber")
                        matches
                    }
                    Log.d("NumberDetailsFragment", "Matching city: $matchingCity and ${matchedCountry.iso2}")
                    if (matchingCity != null) {
                        cityTextView.text = matchingCity.city
                        Log.d("NumberDetailsFragment", "Found city: ${matchingCity.city}")
                    } else if (matchedCountry.iso2 in listOf("US","IN","KE","AE","ZA","BR","PK","NG","ID","BD","GH","MX","CI","ET")) {
                        // The first state whose prefixes start the national number supplies the
                        // name shown in the city field.
                        val stateDetail = matchedCountry.state_detail?.find { state ->
                            Log.d("NumberDetailsFragment", "Comparing states: $state")
                            val matches = state.state_prefixes.any { prefix -> nationalNumber.startsWith(prefix) }
                            matches
                        }

                        if (stateDetail != null) {
                            cityTextView.text = stateDetail.state_name
                            Log.d("NumberDetailsFragment", "Found state: ${stateDetail.state_name}")
                        } else {
                            cityTextView.text = "N/A"
                            Log.d("NumberDetailsFragment", "No matching state found for ${matchedCountry.name}")
                        }
                    } else {
                        cityTextView.text = "N/A"
                        Log.d("NumberDetailsFragment", "No matching city found")
                    }
                } else {
                    // When no country has this ISO code, including an empty list after a failed
                    // asset read, all three fields show N/A.
                    countryTextView.text = "N/A"
                    providerTextView.text = "N/A"
                    cityTextView.text = "N/A"
                }
        } catch (e: Exception) {
            // Parsing or matching errors are only logged; the number stays as shown and the other
            // fields keep whatever the earlier steps set.
            e.printStackTrace()
                numberTextView.text = phoneNumber
        }
            // The map listener is attached whether or not a country matched; it receives the
            // country argument and the binding.
            binding.mapButton.setOnClickListener(ActionClickListener(country, binding, this, 2))

        binding.backButton.setOnClickListener(ClickHandler(this, 8))
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // The saved language defaults to en; the labels are rebuilt on every resume, so a language
        // chosen elsewhere shows on return.
        val lang = mContext.getSharedPreferences("LocalePref", Context.MODE_PRIVATE)
            .getString("Locale.Helper.Selected.Language","en")
        if (lang != null) {
            val locale = LocaleHelper.localeOf(lang)
            // Resources for the chosen locale come from LocaleHelper, and six static labels,
            // including the map button, are relabelled from them.
            val res = LocaleHelper.localizedResources(mContext,"getConfiguration(...)",locale,locale,"getResources(...)")
            binding.selfLocationLabel.setText(res.getString(R.string.self_location))
            binding.locationTitleLabel.setText(res.getString(R.string.location_title))
            binding.countryLabel.setText(res.getString(R.string.country_))
            binding.serviceProviderLabel.setText(res.getString(R.string.service_provider))
            binding.cityLabel.setText(res.getString(R.string.city))
            binding.mapButton.setText(res.getString(R.string.view_on_maps))
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A banner is requested only when ads are on, the user has not purchased, and banner ads
        // are enabled.
        if (AppState.adsEnabled) {
            if (!isPurchased(mContext) && AppState.bannerAdEnabled) {
                lifecycleScope.launch { numberDetailsBannerAdCoroutine() }
            }
        }
    }

    // The map screen's arguments take the matched country's point; with no match there is none.
    fun putCountryPoint(bundle: Bundle) {
        // When no country matched, the first read throws IllegalStateException from the notNull
        // delegate, so neither key is written.
        try {
            bundle.putFloat("lat", countryDetailsArgLat)
            bundle.putFloat("lng", countryDetailsArgLng)
        } catch (e: IllegalStateException) {
        }
    }
}
