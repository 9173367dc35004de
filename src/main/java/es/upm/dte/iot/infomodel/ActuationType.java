package es.upm.dte.iot.infomodel;

/**
 * Standard actuations available in this info model
 *
 */
public enum ActuationType {
	/**
	 * Each constant can have its own description parser registered in a generator.
	 */
	display,
	soundGen,
	lightON,
	lightOFF,
	openCircuit,
	closeCircuit,
	rotate
}
