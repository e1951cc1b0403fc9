/*
 * Holds one weather-station reading as a flat record of required measurements and optional extra
 * sensor fields, with a read-write codec derived from its fields by a macro. The codec comes from
 * the companion object, so callers get it without an import.
 */
package org.dradenex.weather.model

import org.dradenex.weather.OptionPickler.{ReadWriter, macroRW}

/**
 * Fields without a default must be given on every construction, while those defaulting to None may
 * be left out. Field names and types are what the derived codec works from, so a rename or type
 * change here changes its behaviour.
 */
case class DeviceData(
  dateutc: Long,
  baromabsin: Double,
  baromrelin: Double,
  battout: Int,
  batt1: Option[Int] = None,
  batt2: Option[Int] = None,
  batt3: Option[Int] = None,
  batt4: Option[Int] = None,
  batt5: Option[Int] = None,
  batt6: Option[Int] = None,
  batt7: Option[Int] = None,
  batt8: Option[Int] = None,
  batt9: Option[Int] = None,
  batt10: Option[Int] = None,
  co2: Option[Double] = None,
  dailyrainin: Double,
  date: String,
  dewPoint: Double,
  dewPointin: Double,
  eventrainin: Double,
  feelsLike: Double,
  feelsLikein: Double,
  hourlyrainin: Double,
  humidity: Int,
  humidityin: Int,
  humidity1: Option[Int] = None,
  humidity2: Option[Int] = None,
  humidity3: Option[Int] = None,
  humidity4: Option[Int] = None,
  humidity5: Option[Int] = None,
  humidity6: Option[Int] = None,
  humidity7: Option[Int] = None,
  humidity8: Option[Int] = None,
  humidity9: Option[Int] = None,
  humidity10: Option[Int] = None,
  lastRain: String,
  loc: String,
  maxdailygust: Double,
  monthlyrainin: Double,
  pm25: Option[Int] = None,
  pm25_24h: Option[Float] = None,
  solarradiation: Double,
  tempf: Double,
  tempinf: Double,
  totalrainin: Double,
  uv: Double,
  weeklyrainin: Double,
  winddir: Int,
  winddir_avg2m: Option[Int] = None,
  winddir_avg10m: Option[Int] = None,
  windgustdir: Option[Int] = None,
  windgustmph: Double,
  windspeedmph: Double,
  windspdmph_avg2m: Option[Float] = None,
  windspdmph_avg10m: Option[Float] = None,
  yearlyrainin: Option[Float] = None
)

object DeviceData {
  /**
   * Because it sits in the companion, implicit search finds it anywhere a ReadWriter[DeviceData]
   * is required.
   */
  implicit val rw: ReadWriter[DeviceData] = macroRW
}
