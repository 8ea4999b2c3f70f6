/*
 * Gathers helpers that Android screens call from anywhere: analytics logging, day and duration
 * labels, syncing settings from Firebase Realtime Database, ad preloading, a blocking JSON
 * download, AES decryption, theme colours, hiding the keyboard and a network check. The methods
 * share no state with each other. fetchRemoteConfig is the only one that writes outside itself,
 * into the AppConfig fields and the ChatPreferences store it is given. Every entry point is a
 * @JvmStatic member of a Kotlin object, so Java callers use them as plain static methods. Firebase
 * and ad loads return at once and report through callbacks later, while fetchJsonFromUrl blocks
 * its caller.
 */
package app.util

import analytics.AnalyticsTracker
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.ads.appopen.AppOpenAd
import androidx.lifecycle.CrashlyticsLogger
import com.lansalia.chatboatai.R
import com.lansalia.chatboatai.activity.MainActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import model.JsonResponse
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URL
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Kotlin creates the single instance on first access, and the object keeps no per-caller state.
 */
object AppUtils {
    /**
     * Both fields point at the same object, so Java code can also reach it as AppUtils.instance or
     * AppUtils.Companion.
     */
    @JvmField
    val instance: AppUtils = this
    @JvmField
    val Companion: AppUtils = this

    /**
     * Sends one event to two sinks. Firebase Analytics gets it under the name adTagID, with
     * keyTagID as the item name and eventMessage as the value. AnalyticsTracker then gets a
     * one-entry map of keyTagID to eventMessage.
     */
    @JvmStatic
    fun logEvent(
        context: Context,
        adTagID: String?,
        keyTagID: String?,
        eventMessage: String
    ) {
        // Each sink has its own try block, so an exception from Firebase is printed and the second
        // sink is still attempted.
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, keyTagID)
            bundle.putString(FirebaseAnalytics.Param.VALUE, eventMessage)
            firebaseAnalytics.logEvent(adTagID, bundle)
        } catch (aw: Exception) {
            aw.printStackTrace()
        }
        try {
            // A HashMap accepts a null key, so a null keyTagID still gives a one-entry map.
            val map: MutableMap<String?, String> = HashMap()
            map[keyTagID] = eventMessage
            // The second sink is called only when CrashlyticsLogger.checkSdkVersion() returns
            // true; otherwise the map is built and then dropped.
            if (CrashlyticsLogger.checkSdkVersion())
                AnalyticsTracker.getInstance().logEvent(adTagID, 2, map, false, false)
        } catch (aw: Exception) {
            aw.printStackTrace()
        }
    }

    /**
     * Turns an epoch-millisecond timestamp into a relative day label by comparing calendar days in
     * the device time zone, not raw elapsed time.
     */
    @JvmStatic
    fun formatDate(date: Long): String {
        val formatter = "dd/MM/yyyy"
        val simpleDateFormat = SimpleDateFormat(formatter)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        val currentDate = simpleDateFormat.parse(simpleDateFormat.format(date))

        val currentCal: Calendar = Calendar.getInstance()
        val today = simpleDateFormat.parse(simpleDateFormat.format(currentCal.time)).time

        currentCal.timeInMillis = currentDate.time
        // abs makes a future date count the same as a past one. Dividing by a 24-hour day and
        // rounding absorbs 23- or 25-hour days at daylight-saving changes. Example: a timestamp
        // from yesterday at 23:50 becomes yesterday 00:00, one day before today 00:00, so days is
        // 1 and the result is "Yesterday".
        val difference = Math.abs(today - currentCal.timeInMillis)
        val days: Long = Math.round(difference / (24.0 * 60 * 60 * 1000))

        return when {
            days == 0L -> "Today"
            days == 1L -> "Yesterday"
            // From 2 to 7 days away the weekday name is shown, such as "Monday"; beyond that it is
            // the full date in dd MMMM yyyy form. Locale.ENGLISH keeps these labels in English
            // whatever the device language, matching the fixed "Today" and "Yesterday".
            days <= 7L -> SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(date))
            else -> SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(Date(date))
        }
    }

    /**
     * Subscribes to the root of the Firebase Realtime Database and copies each known top-level
     * child into its AppConfig field and into chatPreferences. addValueEventListener keeps the
     * listener registered. onDataChange therefore runs once with the current data and again after
     * every later change, rewriting the settings each time.
     */
    @JvmStatic
    fun fetchRemoteConfig(chatPreferences: ChatPreferences) {
        val databaseReference = FirebaseDatabase.getInstance().reference
        val goal: ValueEventListener = object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Children are matched by their trimmed key, and keys not listed below are
                // ignored. Each branch has its own try, so one malformed value leaves the other
                // settings untouched.
                dataSnapshot.children.forEachIndexed { indexOfChild, child ->
                    Log.d("onDataChange", "index is: $indexOfChild")
                    Log.d("onDataChange", "dataSnapshot is: " + child.value)
                    Log.d("onDataChange", "dataSnapshot is: " + child.key)
                    val key: String = child.key.toString().trim()
                    when (key) {
                        "displayReview" -> {
                            try {
                                // The cast succeeds only when the database holds a real boolean. A
                                // string such as "true" throws ClassCastException, which is caught
                                // and printed, and the earlier value stays in place.
                                AppConfig.displayReview = child.value as Boolean
                                chatPreferences.putBoolean(
                                    chatPreferences.displayReviewKey,
                                    AppConfig.displayReview
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "modelName" -> {
                            try {
                                // String settings take the trimmed text form of the value, so a
                                // number or boolean stored under one of these keys is kept as its
                                // text.
                                AppConfig.modelName = child.value.toString().trim()
                                chatPreferences.putString(
                                    chatPreferences.modelNameKey,
                                    AppConfig.modelName
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "openAiKey" -> {
                            try {
                                AppConfig.openAiKey = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.openAiKeyKey, AppConfig.openAiKey)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "keyEnc" -> {
                            try {
                                AppConfig.keyEnc = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.keyEncKey, AppConfig.keyEnc)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "basePath" -> {
                            try {
                                AppConfig.basePath = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.basePathKey, AppConfig.basePath)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "baseUrl" -> {
                            try {
                                AppConfig.baseUrl = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.baseUrlKey, AppConfig.baseUrl)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "tipsJsonUrl" -> {
                            try {
                                AppConfig.tipsJsonUrl = child.value.toString().trim()
                                chatPreferences.putString(
                                    chatPreferences.tipsJsonUrlKey,
                                    AppConfig.tipsJsonUrl
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "showOpenAdAfterMinutes" -> {
                            try {
                                // parseInt on the text form accepts a whole number stored either
                                // as a number or as a string, for example 5 or "5". A decimal such
                                // as 5.5, or non-numeric text, throws NumberFormatException, which
                                // is caught and leaves the previous value.
                                AppConfig.showOpenAdAfterMinutes =
                                    Integer.parseInt(child.value.toString().trim())
                                chatPreferences.putInt(
                                    AppConfig.showOpenAdAfterMinutes,
                                    chatPreferences.showOpenAdAfterMinutesKey
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "privacyPolicyUrl" -> {
                            try {
                                AppConfig.privacyPolicyUrl = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.privacyPolicyUrlKey, AppConfig.privacyPolicyUrl)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "termsOfUseUrl" -> {
                            try {
                                AppConfig.termsOfUseUrl = child.value.toString().trim()
                                chatPreferences.putString(chatPreferences.termsOfUseUrlKey, AppConfig.termsOfUseUrl)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "showBannerAdd" -> {
                            try {
                                // This branch runs only for the exact database key
                                // "showBannerAdd", although it fills the showBannerAd field.
                                AppConfig.showBannerAd = child.value as Boolean
                                chatPreferences.putBoolean(chatPreferences.showBannerAdKey, AppConfig.showBannerAd)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "showAppOpenAd" -> {
                            try {
                                AppConfig.showAppOpenAd = child.value as Boolean
                                chatPreferences.putBoolean(
                                    chatPreferences.showAppOpenAdKey,
                                    AppConfig.showAppOpenAd
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "showInterstitialAd" -> {
                            try {
                                AppConfig.showInterstitialAd = child.value as Boolean
                                chatPreferences.putBoolean(
                                    chatPreferences.showInterstitialAdKey,
                                    AppConfig.showInterstitialAd
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "interstitialAddShowCount" -> {
                            try {
                                // Parsed like showOpenAdAfterMinutes above: only whole-number text
                                // is accepted, and anything else keeps the old count.
                                AppConfig.interstitialAdShowCount =
                                    Integer.parseInt(child.value.toString().trim())
                                chatPreferences.putInt(
                                    AppConfig.interstitialAdShowCount,
                                    chatPreferences.interstitialAdShowCountKey
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "maxTokens" -> {
                            try {
                                AppConfig.maxTokens =
                                    Integer.parseInt(child.value.toString().trim())
                                chatPreferences.putInt(
                                    AppConfig.maxTokens,
                                    chatPreferences.maxTokensKey
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "maxMessageLimitInChar" -> {
                            try {
                                AppConfig.maxMessageLimitInChar =
                                    Integer.parseInt(child.value.toString().trim())
                                chatPreferences.putInt(
                                    AppConfig.maxMessageLimitInChar,
                                    chatPreferences.maxMessageLimitInCharKey
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        "requestPerMinute" -> {
                            try {
                                AppConfig.requestPerMinute =
                                    Integer.parseInt(child.value.toString().trim())
                                chatPreferences.putInt(
                                    AppConfig.requestPerMinute,
                                    chatPreferences.requestPerMinuteKey
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
            // Runs when the read is denied or fails. It only logs, so AppConfig keeps whatever
            // values it already held.
            override fun onCancelled(databaseError: DatabaseError) {
                Log.w(
                    "onCancelled",
                    "Failed to read value.",
                    databaseError.toException()
                )
            }
        }
        // Registration returns at once and the settings arrive later through the callbacks above.
        // Code that reads AppConfig right after this call may still see the earlier values.
        databaseReference.addValueEventListener(goal)
    }



    /**
     * Starts an asynchronous interstitial request for the fixed ad unit string with a default
     * AdRequest. The outcome is reported only to the two callbacks below.
     */
    @JvmStatic
    fun loadInterstitialAd(context: ContextWrapper) {
        InterstitialAd.load(
            context,
            "ca-app-pub-0000000000000000/0000000000",
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                }
            })

    }

    /**
     * Requests an app-open ad with a default AdRequest. Any exception thrown while starting the
     * request is printed instead of reaching the caller.
     */
    @JvmStatic
    fun loadAppOpenAd(context: ContextWrapper) {
        try {
            AppOpenAd.load(
                context,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                }
            )
        } catch (aw: Exception) {
            aw.printStackTrace()
        }
    }

    /**
     * Renders a duration using its two largest units. The unit word comes from the given
     * activity's string resources, singular or plural according to the leading count.
     */
    @JvmStatic
    fun formatElapsedTime(activity: MainActivity,elapsedTimeMillis: Long): String {
        // Each unit is what remains after the larger ones are removed. Example: 90061000 ms gives
        // days 1, hours 1, minutes 1 and seconds 1.
        val days = TimeUnit.MILLISECONDS.toDays(elapsedTimeMillis)
        val hours = TimeUnit.MILLISECONDS.toHours(elapsedTimeMillis - TimeUnit.DAYS.toMillis(days))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedTimeMillis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))
        val milliSeconds = TimeUnit.SECONDS.toMillis(seconds)
        // With 0 ms no larger unit is set, so the else branch gives seconds 0, which is not above
        // 1, and the result is "00 " plus R.string.second.
        return when {
            // The first non-zero unit chooses the branch, and a count above 1 selects the plural
            // resource. The next smaller unit is appended after a colon only when it is non-zero.
            // For 90061000 ms the result is "01:01 " plus R.string.day; for exactly two days it is
            // "02 " plus R.string.days.
            days > 0 -> if(days>1) {if(hours>0) String.format("%02d:%02d "+activity.getString(R.string.days), days, hours) else String.format("%02d "+activity.getString(R.string.days), days)} else {if(hours>0) String.format("%02d:%02d "+activity.getString(R.string.day), days, hours) else String.format("%02d "+activity.getString(R.string.day), days)}
            hours > 0 -> if(hours>1) {if(minutes>0) String.format("%02d:%02d "+activity.getString(R.string.hours), hours, minutes) else String.format("%02d "+activity.getString(R.string.hours), hours)} else {if(minutes>0) String.format("%02d:%02d "+activity.getString(R.string.hour), hours, minutes) else String.format("%02d "+activity.getString(R.string.hour), hours)}
            minutes > 0 -> if(minutes>1) {if(seconds>0) String.format("%02d:%02d "+activity.getString(R.string.minutes), minutes, seconds) else String.format("%02d "+activity.getString(R.string.minutes), minutes)} else {if(seconds>0) String.format("%02d:%02d "+activity.getString(R.string.minute), minutes, seconds) else String.format("%02d "+activity.getString(R.string.minute), minutes)}
            else -> if(seconds>1) String.format("%02d "+activity.getString(R.string.seconds), seconds) else String.format("%02d "+activity.getString(R.string.second), seconds)
        }
    }

    /**
     * Downloads the body at urlString and parses it into JsonResponse with Gson. It blocks for up
     * to 10 s to connect and up to 10 s per read, so it must run off the main thread, where
     * Android rejects network I/O. URL, I/O and parse errors all propagate to the caller.
     */
    @JvmStatic
    fun fetchJsonFromUrl(urlString: String): JsonResponse? {
        val url = URL(urlString)
        val connection = url.openConnection()
        connection.connectTimeout = 10000  // Set a connection timeout
        connection.readTimeout = 10000     // Set a read timeout

        connection.connect()

        // Lines are joined without their line breaks, which keeps JSON intact because raw newlines
        // in JSON are only whitespace. use closes the reader even if a read throws.
        val `in` = BufferedReader(InputStreamReader(connection.getInputStream()))
        val response = StringBuilder()
        var line: String?
        `in`.use {
            while ((`in`.readLine().also { line = it }) != null) {
                response.append(line)
            }
        }

        // Parse the response
        val gson = Gson()
        // Gson yields null when the body is empty, so callers must handle a null result.
        return gson.fromJson(response.toString(), JsonResponse::class.java)
    }


    /**
     * Hides the soft keyboard of the window holding the view passed as activity; the flags
     * argument 0 asks for no special behaviour.
     */
    @JvmStatic
    fun hideKeyboard(context: Context, activity: View) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.windowToken, 0)
    }

    @JvmStatic
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Decodes Base64 text and decrypts it with AES/CBC/PKCS5Padding, using the UTF-8 bytes of key
     * as both the AES key and the IV. A CBC IV must be exactly 16 bytes, so init succeeds only
     * when key encodes to 16 UTF-8 bytes. Any other length throws
     * InvalidAlgorithmParameterException or InvalidKeyException.
     */
    fun decryptAes(key: String, data: String): String {

        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val skeySpec: SecretKeySpec =
            SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
        // substring(0, key.length) is the whole string, so the IV bytes equal the key bytes.
        val ivParameterSpec =
            IvParameterSpec(key.substring(0, key.length).toByteArray(Charsets.UTF_8))

        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec)

        // Base64.DEFAULT tolerates line breaks in the input, while text that is not valid Base64
        // throws IllegalArgumentException. A wrong key or corrupted data usually fails in doFinal
        // with BadPaddingException.
        val decryptedData = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        return String(decryptedData, Charsets.UTF_8)
    }

    /**
     * Reads a single colour attribute through obtainStyledAttributes. It returns 0, the default
     * passed to getColor, when the attribute does not resolve.
     */
    @JvmStatic
    fun getThemeColor(context: Context, attributeId: Int): Int {

        val typedValue = TypedValue()
        val theme = context.obtainStyledAttributes(typedValue.data, intArrayOf(attributeId))


        val color = theme.getColor(0, 0)
        // The TypedArray must be recycled after use. The colour is copied into a local first, so
        // it can still be returned afterwards.
        theme.recycle()

        return color

    }

    /**
     * Returns the current moment. A Date holds only milliseconds since the epoch, so a zone is
     * applied only when it is later formatted.
     */
    @JvmStatic
    fun getCurrentGmtTime(): Date {
        val gmtCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        return gmtCalendar.time
    }

    /**
     * Formats an epoch-millisecond timestamp as a 12-hour clock time, such as "03:45 PM" in
     * English locales, using the device zone and locale. The round trip through dd/MM/yyyy
     * HH:mm:ss drops milliseconds, which the hh:mm a output never shows.
     */
    @JvmStatic
    fun formatTime(date: Long): String {
        val formatter = "dd/MM/yyyy HH:mm:ss"
        val simpleDateFormat = SimpleDateFormat(formatter)
        simpleDateFormat.timeZone = TimeZone.getDefault()
        val currentDate = simpleDateFormat.parse(simpleDateFormat.format(date))
        val sdf = SimpleDateFormat("hh:mm a",Locale.getDefault())
        val formattedDate = sdf.format(currentDate)
        return formattedDate
    }

    /**
     * Returns true when the active network uses a cellular, Wi-Fi or Ethernet transport. It checks
     * only the transport type, not whether that network actually reaches the internet, and the
     * caller needs the ACCESS_NETWORK_STATE permission.
     */
    @JvmStatic
    fun isInternetConnected(context: Context): Boolean {
        var result = false
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getNetworkCapabilities returns null when there is no active network. The run block is
        // then skipped and result stays false.
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            result = when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    true
                }
                else -> {
                    false
                }
            }
        }
        return result
    }
}
