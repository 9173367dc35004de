package es.upm.dte.iot;

import es.upm.dte.iot.infomodel.SensorMeasurement;

/**
 * Sensor interface
 *
 */
public interface ISensor {
	
	/**
	 * getting data from a monitoring sensor
	 * @return measurement: a standard representation of a measurement coming from a sensor
	 */
	public SensorMeasurement monitor();
}
