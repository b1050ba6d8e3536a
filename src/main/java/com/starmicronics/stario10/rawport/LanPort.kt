/*
 * Runs a raw TCP connection to a LAN device on a fixed port. prepare checks that the host has a
 * site-local address. connect finds the device by discovery when none is cached, opens a Socket
 * within whatever is left of the timeout, and launches SocketReadTask on a background coroutine
 * with the socket, this port and the shared timerState. Writes go straight to the socket in
 * 1024-byte chunks, while readData, readPending and fetchRange all answer from buffer. disconnect
 * drains, stops the timer, closes the socket and ends with buffer.d().
 */
package com.starmicronics.stario10.rawport

import logging.NavigationAction

import android.system.ErrnoException
import android.system.OsConstants
import android.util.Range
import androidx.compose.foundation.lazy.layout.U_2
import androidx.privacysandbox.ads.adservices.java.internal.a_2
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.StarIO10ArgumentException
import com.starmicronics.stario10.StarIO10CommunicationException
import com.starmicronics.stario10.StarIO10ErrorCode
import com.starmicronics.stario10.StarIO10Exception
import com.starmicronics.stario10.StarIO10IllegalHostDeviceStateException
import com.starmicronics.stario10.StarIO10InUseException
import com.starmicronics.stario10.stardevicediscoverymanager.LanDiscoverer
import com.starmicronics.stario10.util.ElapsedTimer
import com.starmicronics.stario10.util.NetworkAddresses
import com.starmicronics.stario10.util.TimerState
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.device.info.StarNicInformation

internal class LanPort(
    identifier: String,
    private val port: Int,
) : RawPort(identifier)
{
    /**
     * Filled by discovery in connect and kept across disconnect, so later connects skip discovery
     * and the identifier check, and getIdentifiers keeps reporting its addresses.
     */
    var device: StarNicInformation? = null
    private var socket: Socket? = null

    val buffer = U_2()
    /**
     * Shared with the read task launched in connect: connect resets it to a fresh Timer with
     * running false, and disconnect sets running true and cancels the timer.
     */
    private val timerState = TimerState()

    override fun getInterfaceType() : InterfaceType
    {
        return InterfaceType.Lan
    }

    override fun prepare()
    {
        // Only an empty list fails here, with NetworkUnavailable, before any connect is attempted;
        // which address is present does not matter.
        val addresses = NetworkAddresses.getSiteLocalAddresses()
        if(addresses.isEmpty())
        {
            val exception = StarIO10IllegalHostDeviceStateException("Network unavailable.", StarIO10ErrorCode.NetworkUnavailable)
            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(exception)}" }
            throw exception
        }
    }

    override fun connect(timeout: Int)
    {
        var elapsedTimer = ElapsedTimer()
        elapsedTimer.start()

        if(device == null)
        {
            var remaining = timeout - elapsedTimer.getElapsedMillis().toInt()

            // Discovery runs only when identifier is the literal FirstFoundDevice__DefinedByStar,
            // or when a_2.j returns true for the dotted four-octet pattern (each octet 0–255) or
            // the six-hex-pair pattern with optional ':' or '-'; otherwise an argument error is
            // logged and thrown before any network work.
            if("FirstFoundDevice__DefinedByStar" == identifier || a_2.j("^(([1-9]?[0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])[.]){3}([1-9]?[0-9]|1[0-9]{2}|2[0-4][0-9]|25[0-5])$", identifier) ||
               a_2.j("^([0-9A-Fa-f]{2}[:-]?){5}[0-9A-Fa-f]{2}$", identifier)) {
                device = LanDiscoverer.deviceFinder.findDevice(remaining, identifier)
            }
            else {
                val e = StarIO10ArgumentException("Invalid identifier.")
                NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(e)}" }
                throw e
            }
        }

        try
        {
            // If discovery left device null, the !! throws here, and the catch below reports that
            // as "Open failed." because it has no ErrnoException cause.
            val socketAddress = InetSocketAddress(device!!.ipAddress, port)

            val sock = Socket()
            // Gets the budget that discovery left, e.g. timeout 5000 with 1200 ms spent
            // discovering gives 3800; a negative value makes Socket.connect throw
            // IllegalArgumentException, which also ends as "Open failed."
            sock.connect(socketAddress, (timeout - elapsedTimer.getElapsedMillis().toInt()))
            socket = sock

            // A cancelled java.util.Timer cannot schedule again, so the old one is cancelled and
            // replaced before the read task starts.
            timerState.timer.cancel()
            timerState.timer = Timer()

            timerState.running = false

            // Launch Coroutine
            val supervisorJob: Job = SupervisorJob()
            val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + supervisorJob)

            // Each blocking read on this socket then waits at most 10 ms before a
            // SocketTimeoutException; it is set before the read task is launched.
            sock.soTimeout = 10

            coroutineScope.launch {
                SocketReadTask(timerState, sock, this@LanPort).run()
            }
        }
        catch (exception: Exception)
        {
            // Failures are mapped by their wrapped cause: an ErrnoException with ECONNREFUSED
            // becomes StarIO10InUseException, and any other errno or cause becomes "Open failed."
            val rootCause = exception.cause

            var appException: StarIO10Exception

            if (rootCause is ErrnoException)
            {
                appException = if (rootCause.errno == OsConstants.ECONNREFUSED)
                {
                    StarIO10InUseException("The device is in use by another host.")
                }
                else
                {
                    StarIO10CommunicationException("Open failed.")
                }
            }
            else
            {
                //Ｃｏｎｎｅｃｔ失敗はCommunication扱い
                appException = StarIO10CommunicationException("Open failed.")
            }

            NavigationAction.of(this).log { "Error - ${NetworkAddresses.secondaryFormatter.format(appException)}" }

            throw appException
        }
    }

    override fun disconnect()
    {
        // Flush, shutdown and drain share one catch, so a failure in one skips the rest of them
        // but never stops the closing steps below.
        try
        {
            socket?.outputStream?.flush()

            try
            {
                // shutdownOutput half-closes the TCP stream, so the device sees the end of the
                // data while the socket can still receive.
                socket?.shutdownOutput()
            }
            catch (e: Exception)
            {
                //例外が発生してもスルーする
            }

            //受信データが無くなるまで読み捨てる
            while(readData(1024).isNotEmpty())
            {
                // The drain loop ends on the first empty readData result, with 1024 passed as its
                // timeout, and sleeps 10 ms between passes while timerState is still as connect
                // left it.
                Thread.sleep(10)
            }

            socket?.shutdownInput()
        }
        catch(exception : Exception)
        {
            //socket関係での例外はまとめてcatch
        }

        timerState.running = true
        timerState.timer.cancel()

        // Each close has its own catch, so one failure cannot keep the later closes from running.
        try
        {
            socket?.inputStream?.close()
        }
        catch (exception: Exception)
        {
        }

        try
        {
            socket?.outputStream?.close()
        }
        catch (exception: Exception)
        {
        }

        try
        {
            socket?.close()
        }
        catch (exception: Exception)
        {
        }

        socket = null

        buffer.d()
    }

    /** Writes [data] within [timeout] ms, as every other write of an opened port. */
    fun write2(timeout: Int, data: List<Byte>) = writeWithTimeout(timeout, data)

    /**
     * Sends data in 1024-byte chunks, e.g. 2500 bytes go out as 1024, 1024 and 452, and logs each
     * one; every failure inside the try is turned into a logged "Write failed."
     */
    override fun writeData(timeout: Int, data: List<Byte>)
    {
        val startTime = System.currentTimeMillis()
        // Outside the try, so a call before connect or after disconnect raises a plain
        // IllegalStateException, not the write failure.
        val socket1 = socket ?: throw IllegalStateException()

        val offset: Ref.IntRef = Ref.IntRef()
        val length: Ref.IntRef = Ref.IntRef()

        try
        {
            length.element = 1024

            val byteArray = data.toByteArray()

            while(offset.element < data.size)
            {
                val remaining = data.size - offset.element

                if (remaining < length.element)
                {
                    length.element = remaining
                }

                socket1.outputStream.write(byteArray, offset.element, length.element)

                NavigationAction.of(this).log { "Write - ${NetworkAddresses.secondaryFormatter.format(byteArray.slice(offset.element until offset.element + length.element))}" }

                offset.element += length.element

                val diffTime = if (startTime < 0)
                {
                    0L
                }
                else
                {
                    (System.currentTimeMillis() - startTime)
                }

                // Elapsed time is only checked between chunks, so a chunk already being written is
                // never cut short; the empty StarIO10Exception is replaced by the catch below.
                if(diffTime.toInt() > timeout)
                {
                    throw StarIO10Exception("")
                }
            }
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

    override fun readPending(): List<Byte>
    {
        return buffer.a(65535).toList()
    }

    override fun getIdentifiers() : ArrayList<String>
    {
        val output = ArrayList<String>()

        output.add(identifier)

        val ip = device?.ipAddress
        val mac = device?.macAddress

        // identifier always comes first; ip and mac are only added as a pair, when device is set
        // and both are non-null, giving [identifier, ip, mac].
        if(ip != null && mac != null)
        {
            output.add(ip)
            output.add(mac)
        }

        return output
    }

    override fun readData(timeout: Int): List<Byte>
    {
        return buffer.h(timeout).toList()
    }
}
