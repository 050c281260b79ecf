/*
 * Plays the device and the user around the real app, unlike Android in its timing and task
 * handling. Main-thread time moves only when settle advances the looper. Activities live in a list
 * managed here instead of a system task. The user's taps, typing and biometric or permission
 * answers arrive as injected events or direct calls to the app's objects.
 */
package ir.dradevo.kilid.host

import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.dradevo.kilid.host.server.BankServer
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUiAutomation
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Runs the app on the Robolectric host as a user would: [start] sets up the phone ([Phone]) and the
 * bank-server stand-in, launches the manifest's launcher activity and follows the activities the app
 * starts; the steps (`tap`, `type`, `back`, `swipe`, `scroll`, `biometric`, `permission`, `otp`, `push`, `notification`,
 * `jobs`, `set`, `wait`, `shot`, `pick`) act on the top screen as the user and the phone do: a tap is a touch at the point
 * where the item is seen, back is the system's back key. Used by the start command ([Start]) and by the tests.
 */
class Driver {
    private class Entry(val controller: ActivityController<out Activity>, val intent: Intent, val requestCode: Int, val caller: Activity?) {
        val activity: Activity get() = controller.get()
        var stopped = false
    }

    private val stack = ArrayList<Entry>()
    val top: Activity get() = stack.last().activity
    lateinit var app: Application
    var server: BankServer? = null
    private var phone: String? = System.getProperty("kilid.phone") // whose OTP `otp` types: the last phone typed, else any
    private var toasts = 0
    private val notifications = HashSet<Notification>() // those printed
    private var broadcasts = 0 // those seen
    private var prompt: Pair<Activity, org.robolectric.shadows.ShadowActivity.IntentForResult>? = null // the system's permission dialog shown
    private var host = emptySet<Thread>() // the host's threads, there before the app's process
    private var picker: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    /** The intent of the other app's screen (system picker, browser) the app opened and no `pick` step answered. */
    val pickerIntent: Intent? get() = picker?.intent

    /** Sets up the phone and the server with [seed] ("registered" or "new"), then starts the app from its launcher. */
    fun start(seed: String = System.getProperty("kilid.seed", "registered"), device: (Application) -> Unit = {}): Driver {
        server = Phone.setUpBeforeApp(seed)
        host = Thread.getAllStackTraces().keys
        app = RuntimeEnvironment.getApplication() // the app's process starts here: App.onCreate
        Phone.setUpAfterApp(app)
        if (seed == "registered") Phone.register(app, server!!)
        device(app)
        // the launcher activity, started as the launcher does (MAIN/LAUNCHER of the manifest: SplashActivity)
        println("== start")
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest"), -1)
        settle(5000)
        show()
        return this
    }

    /**
     * A registered user's way in, as on the phone: the fingerprint the splash asks for, then the
     * install-source warning confirmed; ends on the root screen (MainFragment for an active user).
     */
    fun enter(): Driver {
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) run("biometric ok")
        for (second in 1..20) { // the splash's animation and calls take a few seconds of its clock
            settle(1000)
            if (stack.isEmpty() || top.javaClass.simpleName != "SplashActivity") break
            if (Screen.topDialog(top) is androidx.appcompat.app.AlertDialog) run("tap ${app.getString(ir.dradevo.kilid.R.string.confirm)}")
        }
        settle(2000)
        show()
        return this
    }

    /** Runs one step line; prints the top screen after it. */
    fun run(line: String) {
        println("== $line")
        if (stack.isEmpty()) return println("(skipped: the app has no activity left)")
        step(line)
        show()
    }

    /** The shown fragment of the top activity's navigation host (the current screen), if any. */
    val screen: Fragment? get() = (top as? FragmentActivity)?.supportFragmentManager?.fragments
        ?.firstNotNullOfOrNull { (it as? androidx.navigation.fragment.NavHostFragment)?.childFragmentManager?.primaryNavigationFragment }

    /** The top screen's visible texts, dialogs included. */
    fun texts(): List<String> = Screen.items(top).map { it.text }

    fun stop() {
        stack.asReversed().forEach { runCatching { it.controller.pause().stop().destroy() } }
        stopKoin()
        server?.shutdown()
        // a new process per test: Picasso's process-wide singleton goes with the old one
        com.squareup.picasso.Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        // ... and so does the DataStore the app's preferencesDataStore delegate keeps (the tokens)
        Class.forName("unnamed.NetworkModule").getField("dataStoreDelegate").get(null).let { d -> d.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(d, null) }
    }

    // ---- steps ----

    fun step(line: String) {
        val words = line.split(Regex("\\s+"), 3)
        val arg = line.substringAfter(' ', "").trim()
        if (prompt != null && words[0] in listOf("tap", "type", "back", "swipe", "scroll")) { // the user turns to the app: the prompt is dismissed
            println("-- the permission prompt is dismissed")
            permission(false, dismissed = true)
        }
        when (words[0]) {
            "tap" -> tap(arg)
            "type" -> type(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            "back" -> back()
            "swipe" -> swipe(arg == "left")
            "scroll" -> if (!scroll(arg != "up")) throw AssertionError("nothing to scroll")
            "biometric" -> biometric(arg == "ok")
            "permission" -> permission(arg == "allow")
            "otp" -> otp()
            "push" -> push(arg)
            "notification" -> notification(arg)
            "jobs" -> jobs()
            "set" -> setting(words.getOrElse(1) { "" }, words.getOrElse(2) { "" })
            "wait" -> return settle(arg.toLongOrNull() ?: 1000)
            "shot" -> shot(arg.ifBlank { "screen" })
            "pick" -> pick(arg)
            else -> throw AssertionError("unknown step")
        }
        settle(500)
    }

    /** The user's choice in the open system picker: [uri] as the result's data ("" for none, e.g. a photo written to the app's file). */
    fun pick(uri: String) {
        val open = picker ?: throw AssertionError("no system picker is open")
        picker = null
        // The answer is always RESULT_OK: no step answers the picker with RESULT_CANCELED, so the
        // app's handling of a user who backs out of the picker is never reached.
        shadowOf(top).receiveResult(open.intent, Activity.RESULT_OK, Intent().apply { if (uri.isNotEmpty()) data = android.net.Uri.parse(uri) })
    }

    /** A view by id name, else a text (Compose: test tag or text) of the top screen; the topmost window first. */
    private fun find(what: String): Screen.Item? = Screen.roots(top).asReversed().firstNotNullOfOrNull { root ->
        Screen.views(root).filter { Screen.idName(it) == what }.let { all -> all.firstOrNull { it.getGlobalVisibleRect(Rect()) } ?: all.firstOrNull() }
            ?.let { Screen.Item("view", what, Rect(), it, null) }
            ?: Screen.items(root).let { items -> // the same text as a button and as a label: the button
                val found = items.filter { it.text == what || it.text == "($what)" || it.text.startsWith("#$what ") }
                    .ifEmpty { items.filter { it.text.contains(what, ignoreCase = true) } }
                found.firstOrNull { it.kind == "button" } ?: found.firstOrNull()
            }
    }

    /**
     * The item [find]s on the screen, brought fully into sight (its scrolling parents scrolled to it); else the screen
     * scrolled down, then up, a page at a time until it shows, as the user looks for it.
     */
    private fun reach(what: String): Screen.Item? {
        fun seen() = find(what)?.takeIf { item ->
            item.node != null || item.view!!.let { v ->
                v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
                ShadowLooper.idleMainLooper()
                v.getGlobalVisibleRect(Rect())
            }
        }
        seen()?.let { return it }
        for (down in listOf(true, false)) for (page in 1..30) {
            if (!scroll(down)) break
            seen()?.let { return it }
        }
        return null
    }

    /** The user's touch on an item: scrolled into sight, then touched in the middle of what is seen of it. */
    fun tap(what: String) {
        val item = reach(what) ?: throw AssertionError(if (find(what) == null) "nothing to tap: $what" else "not on the screen: $what")
        if (item.node != null) {
            val click = generateSequence(item.node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick) }
            // A Compose item is not touched: the nearest OnClick semantics action is invoked
            // directly, so pointer-input handlers such as press, long-press or gesture detectors
            // see nothing of the tap.
            click?.action?.invoke() ?: throw AssertionError("not tappable: $what")
            return
        }
        val view = item.view!!
        val seen = Rect().also { view.getGlobalVisibleRect(it) }
        val window = IntArray(2).also { view.rootView.getLocationOnScreen(it) }
        finger(window[0] + seen.exactCenterX(), listOf(window[1] + seen.exactCenterY()), 0)
    }

    /**
     * The user's finger on the screen at [x]: put down at the first of [ys], moved through the others 20 ms apart, held
     * still [hold] ms and lifted. The window and the view on top at that point take it, as on the phone.
     */
    private fun finger(x: Float, ys: List<Float>, hold: Long) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) = ShadowUiAutomation.injectInputEvent(
            MotionEvent.obtain(down, at, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, ys[0], down)
        for (i in 1 until ys.size) send(MotionEvent.ACTION_MOVE, ys[i], down + 20L * i)
        val up = down + 20L * (ys.size - 1) + hold
        if (hold > 0) send(MotionEvent.ACTION_MOVE, ys.last(), up)
        send(MotionEvent.ACTION_UP, ys.last(), up)
    }

    /**
     * The user's finger drawn up (to see what lies [down]) or down over the scrollable view on top in the topmost window,
     * half its height, and held still before it lifts (no fling). False when nothing there scrolls that way.
     */
    fun scroll(down: Boolean): Boolean {
        val way = if (down) 1 else -1
        val root = Screen.roots(top).last()
        val area = Screen.views(root).filter { it.canScrollVertically(way) }
            .mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) && onTop(v, it.centerX(), it.centerY()) } }
            .maxByOrNull { it.width() * it.height() } ?: return false
        val window = IntArray(2).also { root.getLocationOnScreen(it) }
        val y = window[1] + area.exactCenterY()
        val d = area.height() / 4f * way
        finger(window[0] + area.exactCenterX(), (0..10).map { y + d - 2 * d * it / 10 }, 300)
        ShadowLooper.idleMainLooper()
        return true
    }

    /** Whether no view drawn above [view] (a later sibling of it or of a parent) covers the window point [x], [y]. */
    private fun onTop(view: View, x: Int, y: Int): Boolean = generateSequence(view) { it.parent as? View }.all { v ->
        val parent = v.parent as? ViewGroup ?: return@all true
        (parent.indexOfChild(v) + 1 until parent.childCount).map { parent.getChildAt(it) }
            .none { it.isShown && Rect().let { r -> it.getGlobalVisibleRect(r) && r.contains(x, y) } }
    }

    fun type(name: String, text: String) {
        val item = find(name) ?: throw AssertionError("no field: $name")
        if (item.node != null) {
            // The whole text is set at once through the SetText action, not one character at a
            // time as a keyboard would type it.
            item.node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) ?: throw AssertionError("not a text field: $name")
            return
        }
        typeInto(item.view as? EditText ?: throw AssertionError("not a text field: $name"), text)
        if (text.matches(Regex("09\\d{9}"))) phone = text // the phone the `otp` step asks the server about
    }

    /** Types like a keyboard: a character at a time into the focused field (OTP boxes move the focus on). */
    private fun typeInto(field: EditText, text: String) {
        field.requestFocus()
        for (c in text) {
            val f = top.currentFocus as? EditText ?: field
            val a = maxOf(f.selectionStart, 0); val b = maxOf(f.selectionEnd, 0)
            // Characters go straight into the field's Editable and no key events are dispatched,
            // so a field's key listeners and onKeyDown see nothing of this typing.
            f.text.replace(minOf(a, b), maxOf(a, b), c.toString())
            ShadowLooper.idleMainLooper()
        }
    }

    /** The system's back key, pressed and released: the focused window (a dialog over the activity, else the activity) takes it. */
    fun back() {
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP))
            ShadowUiAutomation.injectInputEvent(KeyEvent(t, t, action, KeyEvent.KEYCODE_BACK, 0))
    }

    fun swipe(left: Boolean) {
        val pager = Screen.roots(top).asReversed().firstNotNullOfOrNull { root -> Screen.views(root).firstOrNull { it is ViewPager2 || it is ViewPager } }
        when (pager) {
            is ViewPager2 -> pager.setCurrentItem(pager.currentItem + if (left xor (pager.layoutDirection == View.LAYOUT_DIRECTION_RTL)) 1 else -1, true)
            is ViewPager -> pager.setCurrentItem(pager.currentItem + if (left) 1 else -1, true)
            else -> throw AssertionError("nothing to swipe")
        }
    }

    /**
     * The user's finger on the shown androidx.biometric prompt: its BiometricFragment gets the platform's
     * answer (with the CryptoObject the app asked for) and passes it to the app's AuthenticationCallback.
     */
    fun biometric(ok: Boolean) {
        val fragment = (top as? FragmentActivity)?.let { biometricFragment(it.supportFragmentManager) }
            ?: return when { // a platform prompt shown without androidx.biometric
                ShadowBiometricPrompt.getCurrentPrompt() == null -> throw AssertionError("no biometric prompt is shown")
                ok -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                else -> ShadowBiometricPrompt.failCurrentSessionOnce()
            }
        val bf = fragment.javaClass
        if (!ok) { bf.getDeclaredMethod("onAuthenticationFailed").apply { isAccessible = true }.invoke(fragment); return }
        val model = bf.getDeclaredField("mViewModel").apply { isAccessible = true }.get(fragment)
        val crypto = model.javaClass.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }.invoke(model)
        val result = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }
            .newInstance(crypto, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)
        bf.getDeclaredMethod("onAuthenticationSucceeded", result.javaClass).apply { isAccessible = true }.invoke(fragment, result)
        ShadowBiometricPrompt.reset() // the platform's session ends with the success
    }

    private fun biometricFragment(fm: FragmentManager): Fragment? = fm.fragments.asReversed().firstNotNullOfOrNull {
        if (it.javaClass.name == "androidx.biometric.BiometricFragment") it else biometricFragment(it.childFragmentManager)
    }

    /**
     * The user's answer on the shown permission prompt: the app gets it as from the system's dialog, an allowed permission
     * is granted, and after the user's denial (not a prompt [dismissed] unanswered) the phone answers that a rationale
     * should be shown.
     */
    fun permission(allow: Boolean, dismissed: Boolean = false) {
        val (activity, asked) = prompt ?: throw AssertionError("no permission prompt is shown")
        prompt = null
        val names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty()
        if (allow) shadowOf(app).grantPermissions(*names)
        // Each denial sets the rationale flag and the prompt can appear again; on Android 11 and
        // later a second denial counts as "don't ask again", the rationale answer turns false and
        // further requests are denied without a dialog.
        if (!allow && !dismissed) names.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { result }))
    }

    fun otp() {
        val code = phone?.let { server!!.lastOtp(it) } ?: server!!.lastOtp() ?: throw AssertionError("the server sent no OTP")
        val fields = Screen.roots(top).flatMap { Screen.views(it).filterIsInstance<EditText>().toList() }
        val field = fields.firstOrNull { Regex("otp|code|pin|verif", RegexOption.IGNORE_CASE).containsMatchIn(Screen.idName(it).orEmpty()) }
            ?: (top.currentFocus as? EditText)?.takeIf { it.text.isEmpty() } ?: fields.singleOrNull { it.text.isEmpty() } ?: fields.singleOrNull()
            ?: throw AssertionError("no OTP field")
        typeInto(field, code)
    }

    /**
     * A data message to the app's messaging service, found as Firebase finds it (MESSAGING_EVENT in the manifest): [json]
     * is its data, or a path of the server stand-in whose answer to a POST is the push the bank sends for it
     * (`0060523311/auth/requests`: a web sign-in asks the phone for approval).
     */
    fun push(json: String) {
        val sent = if (json.startsWith("{")) json else okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url("${server!!.url}/$json")
            .post(okhttp3.RequestBody.create(null, "{}")).build()).execute().use { it.body!!.string() }
        val service = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: throw AssertionError("no messaging service in the manifest")
        val data = JSONObject(sent)
        val bundle = Bundle().apply {
            putString("google.message_id", "0:${System.nanoTime()}")
            data.keys().forEach { putString(it, data.get(it).toString()) }
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildService(Class.forName(service) as Class<FirebaseMessagingService>).create()
        // onMessageReceived is called on the calling thread, here the main one, where Firebase
        // calls it on a background thread of the service; the bundle carries data only, so the
        // message has no notification payload.
        controller.get().onMessageReceived(RemoteMessage(bundle))
        controller.destroy()
    }

    /** The user taps the last posted notification whose title or text holds [text] in the shade: its content intent is sent. */
    fun notification(text: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = manager.activeNotifications.lastOrNull { n ->
            listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).any { n.notification.extras.getCharSequence(it)?.contains(text) == true }
        } ?: throw AssertionError("no notification: $text")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        (posted.notification.contentIntent ?: throw AssertionError("the notification opens nothing")).send()
    }

    /**
     * The platform's job scheduler runs the app's scheduled jobs, as when they come due: each job's service is started
     * and gets onStartJob with the job's parameters; a one-off job leaves the schedule.
     */
    fun jobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)
        val due = scheduler.allPendingJobs.ifEmpty { throw AssertionError("no job is scheduled") }
        for (job in due) {
            val cls = Class.forName(job.service.className)
            println("-- job ${job.id}: ${cls.simpleName}")
            if (!JobService::class.java.isAssignableFrom(cls)) { println("-- (work queued for a JobIntentService: not run)"); continue }
            // Every pending job runs now, whatever its constraints (network, charging, idle) or
            // period; on the device a job runs only once its constraints are met, and a periodic
            // one once per interval.
            if (!job.isPeriodic) scheduler.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(cls as Class<JobService>).create().get()
            val constructor = JobParameters::class.java.constructors.single { it.parameterCount > 1 }
            var ints = 0 // the job id, then the clip grant flags
            service.onStartJob(constructor.newInstance(*constructor.parameterTypes.map {
                when (it) {
                    // Apart from the job id, the extras and the transient extras, every value of
                    // these parameters is zero, false or null.
                    Int::class.javaPrimitiveType -> if (ints++ == 0) job.id else 0
                    Boolean::class.javaPrimitiveType -> false
                    PersistableBundle::class.java -> job.extras
                    Bundle::class.java -> job.transientExtras
                    else -> null
                }
            }.toTypedArray()) as JobParameters)
        }
    }

    /** Sets a property of the app's settings object AppConfig by name (`set isRootCheckEnabled true`). */
    fun setting(name: String, value: String) {
        val config = Class.forName("ir.dradevo.kilid.app.AppConfig")
        val names = listOf("set" + name.replaceFirstChar { it.uppercase() }, "set" + name.removePrefix("is"))
        val setter = config.methods.firstOrNull { it.name in names && it.parameterCount == 1 } ?: throw AssertionError("AppConfig has no setting $name")
        setter.invoke(config.getField("INSTANCE").get(null), when (setter.parameterTypes[0]) {
            Boolean::class.javaPrimitiveType -> value.toBooleanStrict()
            Int::class.javaPrimitiveType -> value.toInt()
            Long::class.javaPrimitiveType -> value.toLong()
            else -> value
        })
    }

    fun shot(name: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE)
            return println("screenshots need the native graphics runtime; skipped")
        val decor = top.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in Screen.roots(top)) { // the activity's window, then the dialogs over it
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); root.draw(canvas); canvas.restore()
        }
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
    }

    // ---- the host: the activity stack, the main looper, the output ----

    /** Starts an activity as the system does: a new instance on top, or onNewIntent to a single-top match. */
    private fun launch(intent: Intent, requestCode: Int) {
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?.let { ComponentName(it.packageName, it.name) } ?: throw AssertionError("no activity for $intent")
        // Only singleTop is read from the launch modes; singleTask and singleInstance activities
        // start as standard ones, a new instance on top, where the device would bring back the
        // existing instance.
        val singleTop = app.packageManager.getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP ||
            intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        // CLEAR_TASK finishes every activity here whether or not FLAG_ACTIVITY_NEW_TASK is set;
        // the platform applies it only together with NEW_TASK.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.forEach { it.activity.finish() }
        val same = stack.indexOfLast { it.activity.javaClass.name == component.className && !it.activity.isFinishing }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && same >= 0) {
            stack.drop(if (singleTop) same + 1 else same).forEach { it.activity.finish() }
            reap()
        }
        val prev = stack.lastOrNull()
        if (prev != null && singleTop && !prev.activity.isFinishing && prev.activity.javaClass.name == component.className) {
            prev.controller.newIntent(intent)
            return
        }
        if (prev != null) { show(); println("-- ${prev.activity.javaClass.simpleName} starts ${component.className.substringAfterLast('.')}") }
        prev?.controller?.pause()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<Activity>
        stack += Entry(Robolectric.buildActivity(cls, Intent(intent).setComponent(component)).setup(), intent, requestCode, prev?.activity)
        if (prev != null && !prev.activity.isFinishing) { prev.controller.stop(); prev.stopped = true }
    }

    /** Ends the activities that finished, hands their results back and resumes the one below. */
    private fun reap(): Boolean {
        var moved = false
        for (e in stack.toList().asReversed()) {
            if (!e.activity.isFinishing) continue
            val wasTop = e === stack.last()
            // A finishing top activity is paused, stopped and destroyed before the one below
            // restarts and resumes; on the device the one below resumes first, and the finished
            // one gets onStop and onDestroy after it.
            if (wasTop && !e.stopped) e.controller.pause()
            if (!e.stopped) e.controller.stop()
            e.controller.destroy()
            stack.remove(e)
            if (e.requestCode >= 0 && e.caller != null)
                shadowOf(e.caller).receiveResult(e.intent, shadowOf(e.activity).resultCode, shadowOf(e.activity).resultIntent)
            if (wasTop) stack.lastOrNull()?.takeIf { it.stopped }?.let { it.controller.restart().resume(); it.stopped = false }
            moved = true
        }
        return moved
    }

    /** Follows the activities the app started (the system's queue of started intents), then [reap]s. */
    private fun follow(): Boolean {
        var moved = false
        while (stack.isNotEmpty()) {
            val started = shadowOf(top).nextStartedActivityForResult ?: break
            if (started.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) { // the system's permission dialog: the `permission` step answers it
                if (prompt != null) permission(false, dismissed = true)
                prompt = top to started
            } else if (started.intent.component == null && app.packageManager.resolveActivity(started.intent, 0) == null) {
                // Any implicit intent that no activity of this package answers is held as another
                // app's screen until a pick step; on the device an intent nothing answers makes
                // startActivity throw ActivityNotFoundException, and that path never runs here.
                picker = started.also { println("-- system picker: ${it.intent}") } // another app's screen (gallery, camera, contacts): the `pick` step answers it
            } else launch(started.intent, started.requestCode)
            moved = true
        }
        return reap() || moved
    }

    /**
     * Lets the app run: the main looper through [virtualMs] of its clock (animations, countdowns), then on
     * until it has had nothing to do for 300 ms of real time (network calls answer on other threads).
     */
    fun settle(virtualMs: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var advanced = 0L
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 60_000
        while (System.currentTimeMillis() < deadline && stack.isNotEmpty()) {
            val busy = !looper.isIdle || workersBusy() // posted by other threads while we slept, or a call / key still being made
            looper.idle()
            // a drawer's slide, a pager's page change and a fling move in computeScroll during a draw pass, which this host does not run
            Screen.roots(top).forEach { r -> Screen.views(r).forEach { it.computeScroll() } }
            val moved = follow()
            // The main looper's clock moves only by these steps, apart from real time, so a
            // timeout on the main thread counts these steps, not the time that network calls on
            // other threads take.
            if (advanced < virtualMs) { looper.idleFor(50, TimeUnit.MILLISECONDS); advanced += 50 }
            else if (busy || moved) looper.idleFor(32, TimeUnit.MILLISECONDS) // the frames after it: layout, Compose
            if (busy || moved) quietSince = System.currentTimeMillis()
            else if (advanced >= virtualMs && System.currentTimeMillis() - quietSince > 300) break
            Thread.sleep(10)
        }
    }

    /**
     * Whether a thread the app started is running: an HTTP call in flight (its thread waits on the socket), a coroutine,
     * task, job or plain thread at work (parked and waiting ones are idle). The host's threads and the server stand-in's don't count.
     */
    private fun workersBusy(): Boolean {
        val threads = arrayOfNulls<Thread>(Thread.activeCount() + 16)
        return threads.take(Thread.enumerate(threads)).any { t ->
            t!!.state == Thread.State.RUNNABLE && t !== Thread.currentThread() && t !in host && !t.name.startsWith("MockWebServer")
        }
    }

    fun show() {
        if (stack.isEmpty()) return println("(the app has no activity left)")
        print(Screen.dump(top))
        if (ShadowToast.shownToastCount() > toasts) { toasts = ShadowToast.shownToastCount(); println("toast: ${ShadowToast.getTextOfLatestToast()}") }
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.filter { notifications.add(it) }
            .forEach { println("notification: ${it.extras.getCharSequence(Notification.EXTRA_TITLE)} / ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
        shadowOf(app).broadcastIntents.drop(broadcasts).filter { it.action == "android.intent.action.BADGE_COUNT_UPDATE" }
            .forEach { println("launcher badge: ${it.getIntExtra("badge_count", 0)}") }
        broadcasts = shadowOf(app).broadcastIntents.size
        prompt?.let { println("permission prompt: ${it.second.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES).orEmpty().joinToString()}") }
    }
}
