/*
 * Pairs what is measured with its value; the value is any Object, so after a JSON round trip a
 * number comes back as Double.
 */
package es.upm.dte.iot.infomodel;

/**
 * information modelling for a measurement coming from a sensor
 *
 */
public class SensorMeasurement {
	/**
	 * What is measured, e.g. "temperature".
	 */
	private String type;
	/**
	 * Strings when built from the example's arguments; numbers or strings in the tests.
	 */
	private Object value;

	public String getType() {
		return type;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Representation of a sensor measurement
	 * @param type what is measured
	 * @param value measured value
	 * */
	public SensorMeasurement(String type, Object value) {
		this.type = type;
		this.value = value;
	}

}
