/*
 * Runs a raw connection to a USB accessory through UsbManager. connect takes the cached accessory
 * or looks one up by identifier, waits for permission, and opens it, with a retry on Android 9 and
 * earlier. It then wraps the single file descriptor in input and output streams and launches
 * FileReadTask on a background coroutine with timerState and this port. writeData writes straight
 * to the output stream, while reads answer from buffer. disconnect stops the timer, sends a
 * closing sequence on older Android, closes the streams and the descriptor, and calls buffer.d().
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction

import android.content.Context
import android.hardware.usb.UsbAccessory
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Range
import androidx.compose.foundation.lazy.layout.U_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.findUsbAccessory
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.util.ControlCode
import com.starmicronics.stario10.util.NetworkAddresses
import com.starmicronics.stario10.util.TimerState
import com.starmicronics.stario10.util.UsbPermissionRequester
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class UsbPort(
    identifier: String,
    private val context: Context
) : RawPort(identifier)
{
    /**
     * Kept after disconnect, so the next connect skips the lookup and getIdentifiers still reports
     * model and serial; it is cleared only when connect fails.
     */
    var accessory: UsbAccessory? = null
    /**
     * The descriptor and both streams are only assigned together, after opening succeeds, and both
     * streams share the descriptor's file descriptor.
     */
    private var descriptor: ParcelFileDescriptor? = null
    private var inputStream: FileInputStream? = null
    private var outputStream: FileOutputStream? = null

    val buffer = U_2()
    private val timerState = TimerState()

    override fun getInterfaceType() : InterfaceType
    {
        return InterfaceType.Usb
    }

    companion object
    {
        // Android 9 以前では openAccessory 失敗時に1回だけ再試行する
        val openRetryCount: Int = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) 1 else 0
    }

    override fun prepare()
    {
        // getSystemService returns null when the service is not available, and only then does
        // prepare fail with UsbUnavailable.
        val manager = context.getSystemService(Context.USB_SERVICE)

        if(manager == null)
        {
            val exception = StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
            throw exception
        }
    }

    override fun connect(timeout: Int)
    {
        // remaining holds the accessory: the cached one, or else the result of
        // PaymentCardUtils.findUsbAccessory for identifier. If both are null, NotFound is logged
        // and thrown before the try.
        var remaining = accessory ?: PaymentCardUtils.findUsbAccessory(context, identifier) ?: run()
        {
            val appException = StarIO10NotFoundException("Device not found.")
            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(appException)}" }
            throw appException
        }

        try
        {
            val manager: UsbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager

            val permissionRequester = UsbPermissionRequester(context)
            // A false result from waitForPermission is raised as UsbUnavailable, and the catch
            // below rethrows it unchanged.
            if (!permissionRequester.waitForPermission(remaining))
            {
                throw StarIO10IllegalHostDeviceStateException("USB unavailable.", StarIO10ErrorCode.UsbUnavailable)
            }

            // 開けなかった場合は 500ms 間隔で openRetryCount 回まで再試行する
            var attempts = 0
            var maybeDescriptor: ParcelFileDescriptor? = null
            while (true)
            {
                maybeDescriptor = manager.openAccessory(remaining)

                // Worked case on API 28: the first openAccessory returns null and attempts 0 < 1,
                // so it sleeps and retries; a second null breaks with attempts 1. Above API 28, a
                // single null breaks at once.
                if (maybeDescriptor != null || attempts >= openRetryCount)
                {
                    break
                }

                Thread.sleep(500L)
                attempts++
            }

            // A null descriptor after the loop becomes "Open failed."; no field has been stored
            // before this point.
            val fileDescriptor = maybeDescriptor?.fileDescriptor ?: throw StarIO10CommunicationException("Open failed.")

            val inputStream = FileInputStream(fileDescriptor)
            val outputStream = FileOutputStream(fileDescriptor)

            this.accessory = remaining
            this.descriptor = maybeDescriptor
            this.inputStream = inputStream
            this.outputStream = outputStream

            // A cancelled Timer cannot be reused, so it is replaced and running is set false
            // before the read task is launched.
            timerState.timer.cancel()
            timerState.timer = Timer()

            timerState.running = false

            // Launch Coroutine
            val supervisorJob: Job = SupervisorJob()
            val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + supervisorJob)

            coroutineScope.launch {
                FileReadTask(timerState, inputStream, this@UsbPort).run()
            }
        }
        catch (exception: Exception)
        {
            // Cleared on any failure inside the try, so the next connect looks the accessory up
            // again; the original exception is logged and rethrown as it is.
            accessory = null

            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }

            throw exception
        }
    }

    override fun disconnect()
    {
        // running is set true and the timer cancelled before the closing bytes are sent and the
        // streams are closed.
        timerState.running = true
        timerState.timer.cancel()

        // Android 9 以前では切断前に ESC ACK SOH を送信する
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
        {
            try
            {
                this.writeData(
                    0,
                    listOf(
                        ControlCode.ESC.byteValue(),
                        ControlCode.ACK.byteValue(),
                        ControlCode.SOH.byteValue(),
                    )
                )
            }
            catch (e: Exception)
            {
                // 送信失敗は無視する
            }
        }

        this.inputStream?.close()
        this.outputStream?.close()
        this.descriptor?.close()

        descriptor = null
        inputStream = null
        outputStream = null

        buffer.d()
    }

    override fun writeData(timeout: Int, data: List<Byte>)
    {
        val byteArray = data.toByteArray()

        try
        {
            // The whole array goes out in one call, with no chunking; any write exception is
            // replaced by a logged "Write failed."
            outputStream?.write(byteArray, 0, byteArray.size)
        }
        catch (exception: Exception)
        {
            val appException = StarIO10CommunicationException("Write failed.")

            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(appException)}" }

            throw appException
        }
    }

    override fun fetchRange(range: Range<Int>): List<Byte>
    {
        return buffer.k(range).toList()
    }

    override fun readData(timeout: Int): List<Byte>
    {
        return buffer.h(timeout).toList()
    }

    override fun readPending(): List<Byte>
    {
        return buffer.a(65535).toList()
    }

    override fun getIdentifiers() : ArrayList<String>
    {
        val output = ArrayList<String>()

        output.add(identifier)

        // identifier always comes first, then model and serial, each only when non-null; a missing
        // serial, for example, gives [identifier, model].
        accessory?.model?.let()
        {
            output.add(it)
        }

        accessory?.serial?.let()
        {
            output.add(it)
        }

        return output
    }
}
