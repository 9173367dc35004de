/*
 * Holds a thing's sensor measurements as one array, stored by reference in the constructor and
 * returned by the getter, so changes to the array show through.
 */
package es.upm.dte.iot.infomodel;

/**
 * information modelling for the current observation of a thing from its monitoring sensors
 *
 */
public class Observation {
	private SensorMeasurement[] measurements;

	public SensorMeasurement[] getMeasurements() {
		return measurements;
	}

	/**
	 * Observation made of the measurements given by the thing's sensors
	 * @param measurements
	 * */
	public Observation(SensorMeasurement[] measurements) {
		this.measurements = measurements;
	}

}
