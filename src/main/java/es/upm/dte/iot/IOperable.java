package es.upm.dte.iot;

/**
 * Interface that models anything running internally
 */
public interface IOperable {
	/**
	 * Runs the implementing thing's internal behaviour; takes and returns nothing.
	 */
	public void operate();
}
