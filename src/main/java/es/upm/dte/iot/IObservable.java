package es.upm.dte.iot;

import es.upm.dte.iot.infomodel.Observation;

/**
 * Observable interface instances of which are capable of getting data from monitoring sensors
 *
 */
public interface IObservable {

	/**
	 * Gets the thing's current observation from its monitoring sensors.
	 */
	public Observation observe();
}
