/*
 * Settings screen that loads saved values from SharedPreference into its switches, writes each
 * change back immediately, and applies the side effects. Dark mode goes through AppCompatDelegate.
 * A language choice builds a new locale configuration and recreates the activity. The binding
 * exists only between onCreateView and onDestroyView. sp is created in onViewCreated, and the
 * listeners and the language dialog depend on it from then on. The biometric row is shown only
 * when strong biometrics can authenticate.
 */
package com.nordabex.blogtoapp.ui.setting

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.nordabex.blogtoapp.MainActivity
import com.nordabex.blogtoapp.R
import com.nordabex.blogtoapp.databinding.PreferenceFragmentBinding
import com.nordabex.blogtoapp.utils.BiometricUtils
import com.nordabex.blogtoapp.utils.SharedPreference
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale

class PreferenceFragment : Fragment() {

    // Declare the binding variable
    private var _binding: PreferenceFragmentBinding? = null

    /** Getter for the non-null binding reference */
    private val binding get() = _binding!!

    // Declare SharedPreference variable
    private var sp: SharedPreference? = null

    /**
     * Inflates with attachToRoot false because the fragment system attaches the returned root
     * itself. The binding is kept so that onDestroyView can release it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Initialize binding
        _binding = PreferenceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize SharedPreference
        sp = SharedPreference(requireContext())

        // Set initial state of the Dark Mode Switch
        val isDarkMode = sp?.getValueBoolean("darkMode", false) ?: false
        // The saved value is applied before the listener is attached, so restoring it does not
        // trigger a save or a night-mode change.
        binding.darkModeSwitch.isChecked = isDarkMode

        // Set listener for the Dark Mode Switch
        binding.darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            sp?.save("darkMode", isChecked)
            // Set before the night mode changes, because setDefaultNightMode may recreate running
            // activities and the flag has to be in place by then.
            MainActivity.preventBiometricPrompt = true
            // The mode applies to the whole app, not just this screen; the stored darkMode value
            // only restores the switch here.
            if (isChecked) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }

        // Set initial state of the Notification Switch
        val isNotificationsEnabled = sp?.getValueBoolean("notifications", true) ?: true
        // Defaults to true, as in MyFirebaseMessagingService: a never-saved key is on in both.
        binding.notificationSwitch.isChecked = isNotificationsEnabled

        // Set listener for the Notification Switch
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            sp?.save("notifications", isChecked)
        }

        // Set initial state of the Biometric Switch
        val isBiometricEnabled = sp?.getValueBoolean("biometric", false) ?: false
        // The biometric and notification switches only store their keys; other components act on
        // them when they read those keys.
        binding.biometricSwitch.isChecked = isBiometricEnabled

        // Set listener for the Biometric Switch
        binding.biometricSwitch.setOnCheckedChangeListener { _, isChecked ->
            sp?.save("biometric", isChecked)
        }

        // Back button listener
        binding.backButton.setOnClickListener {
            // Returns to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }

        // biometric config
        if (BiometricUtils.isBiometricSupported(requireContext())) {
            // Checked for BIOMETRIC_STRONG, the kind that authenticate() asks for.
            binding.biometric.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the row takes no space. Unlike the private check used
            // by authenticate, isBiometricSupported shows no toast.
            binding.biometric.visibility = View.GONE
        }

        binding.languageSelection.setOnClickListener {
            // Open your language selection dialog
            showLanguageDialog()
        }
    }

    /**
     * Names are listed in a fixed order, and selectedLanguageIndex stores a position in this
     * array, so reordering or inserting entries changes which language a saved index means.
     */
    private fun showLanguageDialog() {
        // Language options
        val languages = arrayOf(
            getString(R.string.language_english),
            getString(R.string.language_arabic),
            getString(R.string.language_german),
            getString(R.string.language_spanish_spain),
            getString(R.string.language_spanish_latin),
            getString(R.string.language_french),
            getString(R.string.language_hindi),
            getString(R.string.language_indonesian),
            getString(R.string.language_italian),
            getString(R.string.language_japanese),
            getString(R.string.language_korean),
            getString(R.string.language_polish),
            getString(R.string.language_portuguese_brazil),
            getString(R.string.language_thai),
            getString(R.string.language_turkish),
            getString(R.string.language_vietnamese),
            getString(R.string.language_chinese_simplified),
        )
        // Falls back to 0, the English entry, when sp is null.
        val selectedLanguage = sp?.getValueInt("selectedLanguageIndex") ?: 0

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.select_language))
            .setSingleChoiceItems(languages, selectedLanguage) { dialog, which ->

                // Save language preference
                sp?.save("selectedLanguageIndex", which)
                // Turns the chosen position back into its display name, which changeAppLanguage
                // matches against the same strings. For example, which = 4 gives
                // language_spanish_latin and then Locale("es", "419").
                val selectedLang = languages[which]
                changeAppLanguage(selectedLang)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    private fun changeAppLanguage(languageName: String) {
        // The branches are not constants, so they are compared by equality in order. An unmatched
        // name falls back to the device default locale. "in" is the Java Locale code for
        // Indonesian.
        val locale = when (languageName) {
            getString(R.string.language_english) -> Locale("en")
            getString(R.string.language_arabic) -> Locale("ar")
            getString(R.string.language_german) -> Locale("de")
            getString(R.string.language_spanish_spain) -> Locale("es", "ES")
            getString(R.string.language_spanish_latin) -> Locale("es", "419")
            getString(R.string.language_french) -> Locale("fr")
            getString(R.string.language_hindi) -> Locale("hi")
            getString(R.string.language_indonesian) -> Locale("in")
            getString(R.string.language_italian) -> Locale("it")
            getString(R.string.language_japanese) -> Locale("ja")
            getString(R.string.language_korean) -> Locale("ko")
            getString(R.string.language_polish) -> Locale("pl")
            getString(R.string.language_portuguese_brazil) -> Locale("pt", "BR")
            getString(R.string.language_thai) -> Locale("th")
            getString(R.string.language_turkish) -> Locale("tr")
            getString(R.string.language_vietnamese) -> Locale("vi")
            getString(R.string.language_chinese_simplified) -> Locale("zh", "CN")
            else -> Locale.getDefault()
        }

        // Copies the current configuration so that only the locale differs.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)

        // Create a new context with the updated configuration
        requireContext().createConfigurationContext(config)
        // Updates this fragment's resources in place; the recreate below then rebuilds the screens
        // with the new locale.
        resources.updateConfiguration(config, resources.displayMetrics)

        // Recreate the activity to reflect the language changes
        if (requireActivity().intent?.getStringExtra("current_language") != languageName) {
            // Records the last applied language name on the activity's intent. recreate keeps that
            // same intent, so choosing the current language again skips the recreate.
            requireActivity().intent.putExtra("current_language", languageName)
            requireActivity().recreate()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here. The binding getter
        // throws if it is used after this point.
        _binding = null
    }
}
