/*
 * Parses a version config with Gson and checks how server field names map to Version's properties.
 * stableVersion fills minVersion, minBuild fills stableBuildNumber and maxBuild fills
 * lastBuildNumber, while lastVersion keeps its name.
 */
package ir.dradevo.kilid.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The splash's update check reads these fields from the configs the server sends. */
class VersionJsonTest {
    @Test
    fun buildNumbersAndVersionNamesComeFromServerNamesAndTheirAlternates() {
        val json = """{"lastVersion":"1.9.0","stableVersion":"1.8.0","minBuild":290,"maxBuild":300,
            "minBuildBazar":1,"maxBuildBazar":2,"changes":["a"]}"""
        val version = Gson().fromJson(json, Version::class.java)
        assertEquals("1.9.0", version.lastVersion)
        assertEquals("1.8.0", version.minVersion)
        assertEquals(290, version.stableBuildNumber)
        assertEquals(300, version.lastBuildNumber)
    }
}
