/*
 * Hosts the Flutter UI and serves every call on one method channel, either answering at once or
 * handing the channel result to a framework call or callback object that answers later. Google
 * sign-in is the one flow that returns through the activity: the handler stores the result in
 * pendingResult, starts the sign-in intent, and onActivityResult answers it with the server auth
 * code and email. The sign-in client and the FrameworkCompat instance are set up in onCreate and
 * are only read when a channel call arrives.
 */
package io.zenvolin.kia_connect

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import app.evreza.FrameworkCompat
import app.evreza.FrameworkStartRunnable
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugins.GeneratedPluginRegistrant
import java.util.concurrent.CompletableFuture

class MainActivity : FlutterActivity() {
    /**
     * Must equal the channel name the Dart side opens, or its calls never reach this handler.
     */
    private val channelName = "com.example.vehicle.platform_channel"
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var frameworkCompat: FrameworkCompat
    /**
     * Result of the googleSignIn call that is waiting for the sign-in activity; it is set just
     * before startActivityForResult and answered in onActivityResult.
     */
    private var pendingResult: Result? = null
    /**
     * Ties the sign-in intent started in the channel handler to its answer in onActivityResult.
     */
    private val signInRequestCode = 9003

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored here; a cancelled or failed sign-in answers null.
        if (requestCode == signInRequestCode) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which sends
                // control to the catch block.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                val serverAuthCode = account.serverAuthCode
                val map = mapOf(
                    Pair("serverAuthCode", serverAuthCode),
                    Pair("email", account.email),
                )
                // The client is signed out once the code and email are read, so the account does
                // not stay signed in on this client.
                googleSignInClient.signOut()
                this.pendingResult?.success(map)
            } catch (e: ApiException) {
                e.printStackTrace()
                this.pendingResult?.success(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lateinit fields are assigned here, and the channel handler reads them only when a
        // call comes in.
        frameworkCompat = FrameworkCompat.getInstance(applicationContext)
        val webClientId = getString(R.string.server_client_id)
        val webClientScope = getString(R.string.server_auth_scope)

        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .apply {
                    requestScopes(Scope(webClientScope))
                    // Asks for a server auth code for the web client id; true forces a code that
                    // can be exchanged for a refresh token.
                    requestServerAuthCode(webClientId, true)
                    requestEmail()
                }
                .build()

        googleSignInClient = GoogleSignIn.getClient(applicationContext, gso)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        // Each branch either answers result directly or passes it to a callback object that
        // answers later.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, channelName).setMethodCallHandler { call, result ->
            when (call.method) {
                "googleSignIn" -> {
                    Log.e("KCA", "[PlatformChannel] Called googleSignIn")
                    val intent = googleSignInClient.signInIntent
                    pendingResult = result
                    startActivityForResult(intent, signInRequestCode)
                }
                "checkCompatibility" -> {
                    Log.e("KCA", "[PlatformChannel] Called checkCompability")
                    val context = applicationContext
                    val callback = CompatibilityCallback(result)
                    Log.d("FrameworkCompat", "checkCompatibility start")
                    Log.i("FrameworkCompat", "Framework version is 0.32")
                    Log.i("FrameworkCompat", "Framework release date is 20230627144325")
                    val sdkVersion = Build.VERSION.SDK_INT
                    // VERSION_CODES.Q is API 29, so a device on API 28 gets 1 through the callback
                    // and the framework is never started.
                    if (Build.VERSION_CODES.Q > sdkVersion) {
                        Log.i("FrameworkCompat", "not supported version.  OS version is too low. : $sdkVersion")
                        callback.onCompatibilityResult(1)
                    } else {
                        // Runs FrameworkStartRunnable on the common ForkJoinPool, so the handler
                        // returns at once and the callback gets the outcome later.
                        CompletableFuture.runAsync(FrameworkStartRunnable(context, callback))
                    }
                }
                "createEvreZa" -> {
                    val password: String? = call.argument("password")
                    val pairingType: Int? = call.argument("pairingType")
                    val graphicsIdentifier: String? = call.argument("graphicsIdentifier")
                    // Only the password length is logged, never its value.
                    if (password != null) {
                        Log.e("KCA", "[PlatformChannel] createEvreZa password length: " + password.length)
                    }
                    Log.e("KCA", "[PlatformChannel] createEvreZa pairingType: $pairingType")
                    Log.e("KCA", "[PlatformChannel] createEvreZa graphicsIdentifier: $graphicsIdentifier")
                    // If pairingType or graphicsIdentifier is missing, sendRequest is not
                    // called and result gets no answer.
                    if (pairingType != null && graphicsIdentifier != null) {
                        // password may still be null here, and CreateKeyCallback holds result for
                        // the answer.
                        frameworkCompat.sendRequest(
                            this, "Owner Key", password, pairingType, graphicsIdentifier,
                            CreateKeyCallback(result)
                        )
                    }
                }
                "isInitialized" -> {
                    Log.e("KCA", "[PlatformChannel] Called isInitialized")
                    result.success(frameworkCompat.isAvailable())
                }
                "openWalletWithKeyId" -> {
                    val keyId: String? = call.argument("keyId")
                    Log.e("KCA", "[PlatformChannel openWallet with Key Id: $keyId")
                    // result is answered with null right away, without waiting on anything
                    // checkKeyAccess starts.
                    frameworkCompat.checkKeyAccess(this, keyId)
                    result.success(null)
                }
                "isAirplaneMode" -> {
                    // The setting defaults to 0 when absent, so only a stored 1 answers true.
                    result.success(Settings.Global.getInt(applicationContext.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1)
                }
                "openWallet" -> {
                    Log.e("KCA", "[PlatformChannel] Called openWallet")
                    // The return value of isReady is not used, and the Dart side always gets null.
                    frameworkCompat.isReady()
                    result.success(null)
                }
                "initialize" -> {
                    Log.e("KCA", "[PlatformChannel] Called initialize")
                    // result is passed to InitializeCallback instead of being answered here.
                    frameworkCompat.loadCapabilities(InitializeCallback(result))
                }
                "checkExistOwnerKey" -> {
                    Log.e("KCA", "[PlatformChannel] Called checkExistOwnerKey")
                    val vehicleId: String? = call.argument("vehicleId")
                    val evreZaId: String? = call.argument("evreZaId")
                    // OwnerKeyCallback compares each fetched key with these two ids and answers
                    // true, false, or an empty string on error.
                    frameworkCompat.fetchKeys(OwnerKeyCallback(result, vehicleId, evreZaId))
                }
                "requestFrameworkUpgrade" -> {
                    FrameworkCompat.openUpdateOrStore(applicationContext)
                }
                "isGoogleMapEnabled" -> {
                    result.success(packageManager.getPackageInfo("com.google.android.apps.maps", 0).applicationInfo!!.enabled)
                }
                else -> result.notImplemented()
            }
        }
    }
}
