package es.upm.dte.iot.platform;

/**
 * DT interface between the IoT platform and a DTD
 *
 */
public interface IIoTPlatform {
	
	/**Publishes the string with the representation of the state of a thing.
	 * @param thingsSequenceRepresentation representation of a sequence of things' observations or actuations*/
	public void publishThingRepresentation(String thingsSequenceRepresentation) throws IoTPlatformException;

	/**Requests the next sequence of actuations from the platform
	 * */
	public String getNextAction() throws IoTPlatformException;

}
