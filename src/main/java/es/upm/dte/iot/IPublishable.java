package es.upm.dte.iot;

/**
 * Interface that exposes the methods to publish (representation) an operation on a DT.
 *
 */
public interface IPublishable {

	/**
	 * Counterpart of setFromRepresentation: passing this string back there should restore the same
	 * state.
	 */
	public String getRepresentation();
	/**
	 * From a string representing a model, set the internal state of the corresponding DT
	 * @param representation a string in a standard representation surrogate of the state of a DT
	 */
	public void setFromRepresentation(String representation);
}
