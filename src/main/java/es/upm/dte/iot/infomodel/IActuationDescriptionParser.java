package es.upm.dte.iot.infomodel;

/**
 * General interface for transparently managing an actuation message
 *
 */
public interface IActuationDescriptionParser {
	
	/**
	 * Takes and returns Object, so callers must cast the result themselves.
	 */
	public Object parseActuationDescription(Object dsc);

}
