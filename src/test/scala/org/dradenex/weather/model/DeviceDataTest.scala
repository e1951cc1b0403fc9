/*
 * Checks that DeviceData round-trips through OptionPickler with one shared JSON sample. Optional
 * keys that are present, null or absent should read as Some or None, and writing should drop None
 * fields. Removing the required dateutc key should abort with its name.
 */
package org.dradenex.weather.model

import org.dradenex.weather.OptionPickler.{read, write}
import org.junit.Assert._
import org.junit.Test
import upickle.core.AbortException

class DeviceDataTest {
  /**
   * batt1 and co2 are set, humidity1 is null and pm25 is omitted, so this one object covers every
   * optional case.
   */
  val json = """{"dateutc":1,"baromabsin":29.9,"baromrelin":30.1,"battout":1,"batt1":0,"co2":412.5,
    "humidity1":null,"dailyrainin":0,"date":"d","dewPoint":50,"dewPointin":48,"eventrainin":0,
    "feelsLike":70,"feelsLikein":71,"hourlyrainin":0,"humidity":40,"humidityin":35,"lastRain":"r",
    "loc":"l","maxdailygust":9,"monthlyrainin":1,"solarradiation":200,"tempf":70.5,"tempinf":72.5,
    "totalrainin":30,"uv":3,"weeklyrainin":0.5,"winddir":180,"windgustmph":8.5,"windspeedmph":4.5}"""

  @Test def readsOptionalKeysPresentAbsentAndNull(): Unit = {
    // The Seq(d) pattern throws a MatchError unless the array yields exactly one element.
    val Seq(d) = read[Seq[DeviceData]](s"[$json]")
    assertEquals((Some(0), Some(412.5), None, None), (d.batt1, d.co2, d.humidity1, d.pm25))
    assertEquals((70.5, 72.5, 8.5, 4.5), (d.tempf, d.tempinf, d.windgustmph, d.windspeedmph))
  }

  @Test def writesOptionalsBareWithoutNone(): Unit = {
    val d = read[DeviceData](json)
    val out = write(d)
    assertTrue(out, out.contains("\"co2\":412.5") && !out.contains("humidity1") && !out.contains("null"))
    // Reading the output back must give an equal value, so leaving out humidity1 loses nothing.
    assertEquals(d, read[DeviceData](out))
  }

  @Test def refusesMissingRequiredKey(): Unit = {
    // The trailing comma goes with the key, so the rest stays valid JSON and only the missing
    // field aborts.
    val e = assertThrows(classOf[AbortException], () => read[DeviceData](json.replace("\"dateutc\":1,", "")))
    assertTrue(e.getMessage, e.getMessage.contains("dateutc"))
  }
}
