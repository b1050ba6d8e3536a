package start

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user would and follows a script of steps (see README, "Start the app"):
 * the local server from stubs/, the application from the manifest, the launcher activity, then
 * `tap TEXT`, `type LABEL = VALUE` (or `type #N = VALUE`), `back`, `wait SECONDS`, `show`, one a line.
 * After each step it prints the screen's visible text and saves a PNG of it in target/screens/.
 * Settings: -Dsteps=FILE, -Dstart.activity=CLASS. Not one of the unit tests: run it by name.
 */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {

    private class Screen(val controller: ActivityController<Activity>, val intent: Intent, val forResult: Boolean) {
        val activity: Activity get() = controller.get()
    }

    private val BUSY = "(busy...)" // an indeterminate progress indicator

    private val stack = ArrayList<Screen>()
    private val screens = File(System.getProperty("start.screens", "target/screens"))
    private var toast: String? = null
    private var printer: stubs.printer.BluetoothPrinter? = null // the receipt printer paired with the device (`pair`)
    private var picker: Intent? = null // the last chooser asked of an app outside (a file picker, `pick`; the permission prompt, `allow`)
    private var browser: Intent? = null // the last web page the app opened in the browser (`browse`)
    private lateinit var server: LocalServer

    @Test
    fun start() {
        server = LocalServer(0).start()
        System.setProperty("api.baseUrl", server.url)
        System.setProperty("pusher.host", server.pusherHost)
        System.setProperty("stubs.stripe.api", server.url.removeSuffix("api/1/").trimEnd('/'))
        System.setProperty("issuing.keyUrl", server.url.removeSuffix("api/1/") + "v1/keys") // the card issuer's PIN key
        println("Local server at ${server.url}")
        screens.mkdirs()
        val app = RuntimeEnvironment.getApplication() // created here, from the manifest
        // As the system does on a device: create the content providers that the manifest declares.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d") // as a device has
        // An NFC adapter, switched on, as a tap-to-pay phone has (TapToPayAvailability asks for one, a tap-to-pay charge for it on)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        org.robolectric.shadows.ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // the user allowed the app's notifications
        System.setProperty("java.io.tmpdir", app.cacheDir.path) // as Android sets it when it binds the app: temp files go to its cache
        // The app's handler restarts the process after a crash; here the crash is printed and fails the run.
        val crashes = ArrayList<String>()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> println("!! crash on ${t.name}:"); e.printStackTrace(System.out); crashes += "$e" }
        // Frames come as the clock moves on, not at once: an animation that asks for frames without end would
        // otherwise hold an activity's start, which runs the looper without moving the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val launcher = System.getProperty("start.activity", "com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity")
        launch(Intent().setClassName(app, launcher))
        check(stack.isNotEmpty()) { "$launcher: no such activity in the build" }
        settle()
        show(0, "start")
        val steps = System.getProperty("steps")?.let { File(it).readLines() }.orEmpty()
        val failed = ArrayList<String>()
        var number = 0
        for (raw in steps) {
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            if (stack.isEmpty() && line.substringBefore(' ') !in setOf("push", "tap", "show", "wait")) { println("(the app is closed; \"$line\" and the rest not done)"); failed += line; break }
            val problem = step(line)
            if (problem != null) { println("!! $line: $problem"); failed += line }
            settle()
            show(++number, line)
        }
        shadowOf(Looper.getMainLooper()).idle()
        printer?.run { printed.forEach { println("Printed on $name:\n$it") }; if (drawerOpened > 0) println("The drawer of $name was opened $drawerOpened times") }
        server.close()
        assertEquals("steps not done", emptyList<String>(), failed)
        assertEquals("crashes", emptyList<String>(), crashes)
    }

    /** Does one step; returns what went wrong, or null. */
    private fun step(line: String): String? {
        val verb = line.substringBefore(' ')
        val arg = line.substringAfter(' ', "").trim()
        return when (verb) {
            "tap" -> tap(arg)
            "type" -> {
                if (!arg.contains('=')) return "write: type LABEL = VALUE"
                type(arg.substringBefore('=').trim(), code(arg.substringAfter('=').trim()))
            }
            "back" -> back().let { null }
            "wait" -> {
                val seconds = arg.toDoubleOrNull() ?: return "write: wait SECONDS"
                pass((seconds * 1000).toLong())
                null
            }
            "show" -> null
            "scroll" -> scroll()
            "drag" -> drag(arg)
            "longdrag" -> drag(arg, hold = true) // a long press at the first point lifts what it holds (a grid tile), then the drag
            "subscribe" -> server.subscribe(arg).let { null } // a customer signs up on the web to the newest plan
            // a customer pays at the pay point whose QR code (its page's address) is on screen, else the newest payment link on its pay page
            "pay" -> server.pay(arg, scanQrCode()).let { null }
            "freeze" -> server.freeze(arg).let { null } // the platform puts the user's newest business on hold
            "accept" -> server.accept(arg).let { null } // the invitee accepts the newest team invite sent to them, on their own phone
            // the business's owner, on their own phone, sets the member's permissions (comma-separated keys)
            "permit" -> server.permit(arg.substringBefore(' '), arg.substringAfter(' ', "").ifEmpty { return "write: permit EMAIL KEYS" }).let { null }
            "firmware" -> server.publishReaderUpdate().let { null } // the reader maker publishes a software update
            // the finger on the reader while the fingerprint prompt shows; `fingerprint cancel`: its "use passcode" button
            "fingerprint" -> when {
                org.robolectric.shadows.ShadowBiometricPrompt.getCurrentPrompt() == null -> "no fingerprint prompt on screen"
                arg == "cancel" -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionWithError(13, "cancel").let { null }
                else -> org.robolectric.shadows.ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully().let { null }
            }
            "offer" -> server.addOffer(com.google.gson.JsonParser.parseString(arg).asJsonObject).let { null } // a partner's offer joins the catalogue
            "spend" -> server.spend(arg.substringBefore(' ').toIntOrNull() ?: return "write: spend UNITS SHOP", arg.substringAfter(' ')).let { null } // the card pays at a shop
            // the app opened from a link, as Android delivers it: a VIEW intent with that data, to the activity the manifest routes it to
            "link" -> Intent(Intent.ACTION_VIEW, android.net.Uri.parse(code(arg))).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().packageName)
                .let { if (it.resolveActivity(RuntimeEnvironment.getApplication().packageManager) == null) "no activity of the app takes $arg" else launch(it).let { null } }
            // a Google account with that email signs in on the social sign-in page the app opened, which sends the app back to its redirect
            "google" -> launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(server.oauthRedirect("google", arg))).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(RuntimeEnvironment.getApplication().packageName)).let { null }
            // the file picker the app opened answers with FILE (a path from the worktree)
            "pick" -> if (picker == null) "no file picker open" else shadowOf(stack.last().activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(File(arg).absoluteFile))).let { picker = null; null }
            // the system's permission prompt the app opened: `allow` grants what it asked for, and the app gets the answer
            "allow" -> {
                val asked = picker?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" } ?: return "no permission prompt open"
                val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
                shadowOf(stack.last().activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
                picker = null
                null
            }
            // a receipt printer (the stand-in) paired with the device in the system settings, which turns Bluetooth on
            "pair" -> { printer = ShadowPrinterBluetoothDevice.pair(stubs.printer.BluetoothPrinter()); null }
            // the page the app opened in the browser loads (a page of the local server), then the user comes back to the app
            "browse" -> {
                val page = browser?.dataString ?: return "no web page open"
                if (!page.startsWith(server.url.substringBefore("api/"))) return "$page is not on this machine"
                browser = null
                // a page that redirects to the app's link opens the app from it (as `link`); else the user comes back to the app
                val loaded = (java.net.URL(page).openConnection() as java.net.HttpURLConnection).apply { instanceFollowRedirects = false }
                loaded.getHeaderField("Location")?.let { return step("link $it") }
                println("  (the browser shows: ${loaded.inputStream.reader().readText().replace(Regex("<[^>]+>"), " ").replace(Regex("\\s+"), " ").trim()})")
                stack.last().controller.pause().stop().restart().resume()
                null
            }
            // the platform sends a push: a message with that data, handed to the messaging service the manifest declares, as the service receives it
            "push" -> {
                val app = RuntimeEnvironment.getApplication()
                val name = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)?.serviceInfo?.name ?: return "no service of the app takes pushes"
                val data = com.google.gson.JsonParser.parseString(code(arg)).asJsonObject.entrySet().associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
                // while it takes the push the app's process runs the messaging receiver, which Android ranks foreground
                shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).setProcesses(listOf(android.app.ActivityManager.RunningAppProcessInfo(app.packageName, android.os.Process.myPid(), null)
                    .apply { importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }))
                @Suppress("UNCHECKED_CAST")
                val service = Robolectric.buildService(Class.forName(name, true, app.classLoader) as Class<com.google.firebase.messaging.FirebaseMessagingService>).create()
                service.get().onMessageReceived(com.google.firebase.messaging.RemoteMessage(data))
                service.destroy()
                null
            }
            else -> "unknown step (tap, type, back, wait, show, scroll, drag, longdrag, subscribe, pay, fingerprint, offer, spend, link, google, freeze, pick, allow, pair, browse, push)"
        }
    }

    /** `{code:ADDRESS}` in a typed value: the last code the local server mailed or texted to ADDRESS (`{recovery:EMAIL}`: that user's first recovery code; `{referral:EMAIL}`: the referral code of that user's merchant). */
    private fun code(value: String) =
        Regex("\\{code:([^}]*)}").replace(value) { server.outbox[it.groupValues[1].trim()] ?: "" }
            .replace(Regex("\\{card:([^}]*)}")) { server.newestCard(it.groupValues[1].trim()) } // what the newest card shows (last4, expiry)
            .replace(Regex("\\{bank:([^}]*)}")) { server.newest("bankAccount", it.groupValues[1].trim()) } // the newest bank account's field (id)
            .replace(Regex("\\{(transaction|payout):([^}]*)}")) { server.newest(it.groupValues[1], it.groupValues[2].trim()) } // the newest transaction's / payout's field (id)
            .replace(Regex("\\{recovery:([^}]*)}")) { server.recoveryCode(it.groupValues[1].trim()) } // the first recovery code shown at 2FA set-up
            .replace(Regex("\\{referral:([^}]*)}")) { server.referralCode(it.groupValues[1].trim()) } // the referral code made for that user's merchant

    // --- activities -------------------------------------------------------------------------------

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent, forResult: Boolean = false) {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val cls = name?.let { runCatching { Class.forName(it, true, app.classLoader) }.getOrNull() }
        if (cls == null || !Activity::class.java.isAssignableFrom(cls)) {
            // a chooser shows what it shares: the intent it wraps
            println("(opens outside the app: $intent${intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { " with $it" } ?: ""})")
            if (forResult || intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") picker = intent
            if (intent.action == Intent.ACTION_VIEW && intent.data?.scheme in setOf("http", "https")) browser = intent
            return
        }
        val below = stack.lastOrNull()
        // A single-top activity already on top takes the intent as a new one (onNewIntent), as Android hands it.
        if (below?.activity?.javaClass == cls && app.packageManager.getActivityInfo(android.content.ComponentName(app, cls), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP) {
            below.controller.newIntent(intent)
            return
        }
        below?.controller?.pause()
        val clearTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        val clearTop = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        val from = if (clearTask) 0 else if (clearTop) stack.indexOfFirst { it.activity.javaClass == cls }.takeIf { it >= 0 } else null
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
        from?.let { while (stack.size > it) stack.removeAt(stack.size - 1).controller.stop().destroy() }
        if (from == null) below?.controller?.stop()
        stack += Screen(controller, intent, forResult)
    }

    /** Starts the activities the app asked for and closes the finished ones; true if the screen changed. */
    private fun follow(): Boolean {
        var changed = false
        while (stack.isNotEmpty()) {
            val top = shadowOf(stack.last().activity)
            val forResult = top.peekNextStartedActivityForResult()
            val next = top.nextStartedActivity ?: break
            if (forResult?.intent === next) top.nextStartedActivityForResult
            launch(next, forResult?.intent === next)
            changed = true
        }
        for (s in stack.toList()) {
            if (!s.activity.isFinishing) continue
            val wasTop = s === stack.last()
            stack.remove(s)
            if (!wasTop) { s.controller.destroy(); changed = true; continue } // already stopped
            s.controller.pause()
            stack.lastOrNull()?.let { under ->
                under.controller.restart() // as Android: the result comes between onStart and onResume
                if (s.forResult) shadowOf(under.activity).receiveResult(s.intent, shadowOf(s.activity).resultCode, shadowOf(s.activity).resultIntent)
                under.controller.resume()
            }
            s.controller.stop().destroy()
            changed = true
        }
        return changed
    }

    // --- time ---------------------------------------------------------------------------------------

    /** Moves the clock on [millis], letting the app's background threads (network, disk) run alongside. */
    private fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            run(minOf(100, left))
            left -= 100
            follow()
            Thread.sleep(10)
        }
    }

    /**
     * Runs the main looper's tasks due in the next [millis] of clock, then moves the clock there. At most 2,000
     * tasks: a pop-up menu re-places itself and asks for the next frame without end, which would hold the run.
     */
    private fun run(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = android.os.SystemClock.uptimeMillis() + millis
        for (i in 1..2000) {
            val next = looper.nextScheduledTaskTime.toMillis()
            if (next == 0L || next > end) break
            looper.runOneTask()
        }
        val left = end - android.os.SystemClock.uptimeMillis()
        if (left > 0) org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofMillis(left))
    }

    /** Lets the app run until the screen stays the same, and not busy, for half a second (10 s of clock at most). */
    private fun settle() {
        var last = ""
        var same = 0
        repeat(100) {
            run(100)
            val now = if (follow()) "" else lines().joinToString("\n")
            if (now == last && BUSY !in now) same++ else { same = 0; last = now }
            if (same >= 10 || stack.isEmpty()) return
            Thread.sleep(50)
        }
    }

    // --- the screen ---------------------------------------------------------------------------------

    /** The windows on screen, bottom first: the top activity's, then its dialogs and pop-ups (a stopped activity's are hidden). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val top = stack.lastOrNull() ?: return emptyList()
        val others = stack.map { it.activity.window.decorView }
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val all = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun owner(v: View) = generateSequence(v.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity }
        return listOf(top.activity.window.decorView) + all.filter { it !in others && it.isAttachedToWindow && it.isShown && owner(it).let { a -> a == null || a === top.activity } }
    }

    private fun lines(): List<String> = ArrayList<String>().also { out -> windows().forEach { collect(it, out) } }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is ViewRootForTest) {
            v.measureAndLayoutForTest()
            nodes(v.semanticsOwner.rootSemanticsNode).forEach { n -> describe(n)?.let { out += it } }
        } else if (v is ProgressBar && v.isIndeterminate) {
            out += BUSY
        } else if (v is TextView) {
            val text = v.text?.toString().orEmpty()
            when {
                v is EditText -> out += "${v.hint ?: ""}: [${if (v.transformationMethod is PasswordTransformationMethod) "•".repeat(text.length) else text}]"
                v is CompoundButton -> out += (if (v.isChecked) "[x] " else "[ ] ") + text
                text.isBlank() -> {}
                clickable(v) != null -> out += "($text)"
                else -> out += text
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** The merged semantics nodes that show on screen (or, not [shown], all that are composed), in order. */
    private fun nodes(root: SemanticsNode, shown: Boolean = true): List<SemanticsNode> = ArrayList<SemanticsNode>().also { out ->
        fun walk(n: SemanticsNode) {
            if (n.config.getOrNull(SemanticsProperties.InvisibleToUser) != null) return
            if (!shown || n.boundsInRoot.width > 0 && n.boundsInRoot.height > 0) out += n
            n.children.forEach { walk(it) }
        }
        walk(root)
    }

    private fun label(n: SemanticsNode): String {
        val c = n.config
        val text = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ").orEmpty()
        return text.ifEmpty { c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ").orEmpty() }
    }

    private fun describe(n: SemanticsNode): String? {
        val c = n.config
        val label = label(n)
        val edit = c.getOrNull(SemanticsProperties.EditableText)?.text
        val toggle = when (c.getOrNull(SemanticsProperties.ToggleableState)) {
            ToggleableState.On -> "[x] "; ToggleableState.Off -> "[ ] "; else -> ""
        }
        return when {
            edit != null || SemanticsActions.SetText in c -> {
                val value = edit.orEmpty()
                "$label: [${if (SemanticsProperties.Password in c) "•".repeat(value.length) else value}]"
            }
            SemanticsActions.OnClick in c && label.isNotEmpty() -> "$toggle($label)"
            toggle.isNotEmpty() -> toggle.trim()
            c.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate -> BUSY
            c.getOrNull(SemanticsProperties.Text) != null -> toggle + label
            else -> null
        }
    }

    private fun show(number: Int, step: String) {
        val top = stack.lastOrNull()
        println("== $number. $step  [${top?.activity?.javaClass?.simpleName ?: "closed"}]")
        ShadowToast.getTextOfLatestToast()?.takeIf { it != toast }?.let { toast = it; println("  toast: $it") }
        lines().forEach { println("  $it") }
        notifications().forEach { println("  notification: (${it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)} / ${it.notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)})") }
        if (top == null) return
        try {
            val bitmap = picture()
            val file = File(screens, "%02d.png".format(number))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: $file)")
        } catch (e: Throwable) {
            println("  (no picture: $e)")
        }
    }

    /** The screen drawn as a picture: the top activity's window, then its dialogs and pop-ups over it. */
    private fun picture(): Bitmap {
        val roots = windows()
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (r in roots) {
            val at = IntArray(2).also { r.getLocationOnScreen(it) }
            val params = r.layoutParams as? WindowManager.LayoutParams
            if (r !== base && params != null) {
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                if (params.gravity and Gravity.CENTER == Gravity.CENTER) { at[0] = (base.width - r.width) / 2; at[1] = (base.height - r.height) / 2 }
            }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); r.draw(canvas); canvas.restore()
        }
        return bitmap
    }

    /** What the QR code on screen reads, as a customer's phone camera scans it; null when none shows. */
    private fun scanQrCode(): String? = runCatching {
        val b = picture()
        val pixels = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(com.google.zxing.RGBLuminanceSource(b.width, b.height, pixels)))).text
    }.getOrNull()

    // --- acting on it -------------------------------------------------------------------------------

    private fun norm(s: String) = s.trim().replace(Regex("\\s+"), " ").lowercase()

    private fun clickable(v: View): View? {
        var p: View? = v
        while (p != null && !p.isClickable) p = p.parent as? View
        return p
    }

    /** Everything on screen with a text, top window first: compose nodes and views; not [shown]: scrolled off too. */
    private fun targets(shown: Boolean = true): List<Any> = ArrayList<Any>().also { out ->
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); out.addAll(nodes(v.semanticsOwner.rootSemanticsNode, shown)) }
            else if (v is TextView || v.contentDescription != null) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().reversed().forEach { walk(it) }
    }

    private fun textOf(t: Any): String = when (t) {
        is SemanticsNode -> label(t).ifEmpty { t.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty() }.ifEmpty { describe(t).orEmpty() }
        is TextView -> t.text?.toString()?.ifBlank { null } ?: t.hint?.toString() ?: t.contentDescription?.toString().orEmpty()
        else -> (t as View).contentDescription?.toString().orEmpty()
    }

    private fun find(all: List<Any>, text: String): Any? {
        val want = norm(text)
        return all.firstOrNull { norm(textOf(it)) == want } ?: all.firstOrNull { norm(textOf(it)).contains(want) }
    }

    /** Scrolls the lists on screen down by their height (a list composes only the rows in view). */
    private fun scroll(): String? {
        val lists = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { if (SemanticsActions.ScrollBy in n.config) lists += n; n.children.forEach(::walk) }
        fun views(v: View) { if (v is ViewRootForTest) walk(v.semanticsOwner.rootSemanticsNode) else if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i)) }
        windows().forEach { views(it) }
        if (lists.isEmpty()) return "nothing on screen scrolls"
        lists.forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height.toFloat()) }
        return null
    }

    private fun tap(step: String): String? {
        val nth = Regex("(.*) #(\\d+)").matchEntire(step)
        val text = nth?.groupValues?.get(1) ?: step
        val found = listOf(true, false).firstNotNullOfOrNull { shown ->
            val all = targets(shown)
            val clickable = all.filter { (it is SemanticsNode && SemanticsActions.OnClick in it.config) || (it is View && it.isClickable) }
            if (nth != null) clickable.filter { norm(textOf(it)) == norm(text) }.getOrNull(nth.groupValues[2].toInt() - 1)
            else find(clickable, text) ?: find(all, text)
        }
        when (val t = found ?: return openNotification(text)) {
            is SemanticsNode -> {
                var n: SemanticsNode? = t
                while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
                n ?: return "\"$text\" can't be tapped"
                if (SemanticsProperties.Disabled in n.config) return "\"$text\" is disabled"
                n.config[SemanticsActions.OnClick].action?.invoke()
            }
            else -> {
                // A plain list's row (an AlertDialog's items): its list takes the tap.
                val row = generateSequence(t as View) { it.parent as? View }.firstOrNull { it.parent is android.widget.AdapterView<*> }
                if (row != null) (row.parent as android.widget.AdapterView<*>).let { it.performItemClick(row, it.getPositionForView(row), it.getItemIdAtPosition(it.getPositionForView(row))) }.also { return null }
                val v = clickable(t) ?: return "\"$text\" can't be tapped"
                if (!v.isEnabled) return "\"$text\" is disabled"
                v.performClick()
            }
        }
        return null
    }

    /** The notifications the app posted that are still in the shade. */
    private val shade get() = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)!!
    private fun notifications() = shade.activeNotifications.toList()

    /** A tap on the notification that shows [text] (its title or text): its content intent opens, an auto-cancel one leaves the shade. */
    private fun openNotification(text: String): String? {
        fun shows(n: android.service.notification.StatusBarNotification) = with(n.notification.extras) { listOf(getCharSequence(android.app.Notification.EXTRA_TITLE), getCharSequence(android.app.Notification.EXTRA_TEXT)).map { norm("${it ?: ""}") } }
        val n = notifications().let { all -> all.firstOrNull { norm(text) in shows(it) } ?: all.firstOrNull { shows(it).any { s -> norm(text) in s } } } ?: return "no \"$text\" on screen"
        if (n.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) shade.cancel(n.tag, n.id)
        launch(shadowOf(n.notification.contentIntent ?: return "the notification \"$text\" opens nothing").savedIntent)
        return null
    }

    private fun type(field: String, value: String): String? {
        fun fields(shown: Boolean) = targets(shown).filter { (it is SemanticsNode && SemanticsActions.SetText in it.config) || it is EditText }
        val t = (if (field.startsWith("#")) field.drop(1).toIntOrNull()?.let { fields(true).getOrNull(it - 1) } else null)
            ?: find(fields(true), field) ?: find(fields(false), field) ?: return "no field \"$field\" on screen"
        if (t is SemanticsNode) {
            if (SemanticsProperties.Disabled in t.config) return "\"$field\" is disabled"
            t.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            t.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        } else {
            (t as EditText).requestFocus()
            t.setText(value)
        }
        return null
    }

    /** `drag X1 Y1 X2 Y2`: a finger drawn straight across the top window, in its pixels (as the pictures show them). */
    private fun drag(arg: String, hold: Boolean = false): String? {
        val p = arg.split(' ').mapNotNull { it.toFloatOrNull() }
        if (p.size != 4) return "write: drag X1 Y1 X2 Y2"
        val top = windows().last()
        val t0 = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            val e = android.view.MotionEvent.obtain(t0, android.os.SystemClock.uptimeMillis(), action, p[0] + (p[2] - p[0]) * i / 10, p[1] + (p[3] - p[1]) * i / 10, 0)
            top.dispatchTouchEvent(e)
            e.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        // the long-press timeout runs on a real-time delay and on the looper's clock: both pass
        if (hold) repeat(8) { Thread.sleep(80); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(80)) }
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, i)
        send(android.view.MotionEvent.ACTION_UP, 10)
        return null
    }

    private fun back() {
        val top = windows().last()
        if (top === stack.last().activity.window.decorView) {
            (stack.last().activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                ?: @Suppress("DEPRECATION") stack.last().activity.onBackPressed()
        } else {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }
}
