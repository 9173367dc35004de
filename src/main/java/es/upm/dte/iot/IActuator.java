package es.upm.dte.iot;

/**
 * Actuator interface
 *
 */
public interface IActuator {
	
	/**
	 * Operates an actuator
	 * @param actuationDsc description of the actuation to perform
	 */
	public void act(Object actuationDsc);
}
