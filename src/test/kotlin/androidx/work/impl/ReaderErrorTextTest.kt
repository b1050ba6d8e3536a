package androidx.work.impl

import android.app.Application
import app.result2.SDKError
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.local.LocalisationService
import com.domain.data.repository.PublicRepository
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.domain.network.api.PublicApi
import com.google.gson.Gson
import errors.ReconnectFailed
import kotlinx.coroutines.Dispatchers
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import results.MissingReader
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Job 21 (terminal binding): the dialog text BaseTerminalActivity shows for a card-reader error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderErrorTextTest {

    private val server = LocalServer(0).start()

    @After
    fun stop() = server.close()

    @Test
    fun eachReaderErrorGetsItsText() {
        val api = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(server.url)
            .build().create(PublicApi::class.java)
        val strings = LocalisationService(
            Gson(), LocalAssetsLDS(RuntimeEnvironment.getApplication()), Dispatchers.IO, RemoteLocalisationUseCase(PublicRepository(api))
        )
        val mapper = b(11)

        assertEquals(b.ErrorText(strings.missingReaderTitle, strings.missingReaderBody), mapper.t(MissingReader, strings))
        assertEquals(b.ErrorText(strings.terminalErrorTitle, "Reader busy"), mapper.t(SDKError("Reader busy"), strings))
        assertEquals(b.ErrorText(strings.terminalErrorTitle, strings.genericErrorBody), b.t(ReconnectFailed, strings))
    }
}
