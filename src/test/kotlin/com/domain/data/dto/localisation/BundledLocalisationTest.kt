package com.domain.data.dto.localisation

import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test

// The bundled localisation JSON loads into the merged LocalisationDTO.
class BundledLocalisationTest {

    private fun bundled(language: String): LocalisationDTO =
        File("src/main/assets/sybevex-firebase/source/localisation/$language/localisation.json")
            .reader().use { Gson().fromJson(it, LocalisationDTO::class.java) }

    @Test
    fun bundledStringsReachTheNestedDtoFields() {
        assertEquals("Title", bundled("en").payments?.options?.cash?.title)
    }

    // LocalAssetsLDS opens the folder of any language it accepts and falls back to "en" only for others.
    @Test
    fun everyAcceptedLanguageIsBundled() {
        listOf("da", "de", "en", "en-US", "es", "es-US", "fr", "ga", "it", "pt").forEach {
            assertNotNull(it, bundled(it).payments)
        }
    }
}
