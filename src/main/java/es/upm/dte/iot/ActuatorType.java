package es.upm.dte.iot;

/**
 * Types of actuators
 *
 */
public enum ActuatorType {
	/**
	 * Constant names are case-sensitive, so keep them exactly as written when matching by name.
	 */
	LCDRGBBackLight,
	buzzer,
	LED,
	relay,
	miniServo
}
