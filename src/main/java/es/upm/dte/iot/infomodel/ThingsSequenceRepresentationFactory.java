package es.upm.dte.iot.infomodel;

/**
 * Factory for managing a sequence of representation methods for information models
 *
 */
public class ThingsSequenceRepresentationFactory {

	/**
	 * Matches "JSON" in any letter case; any other type yields null.
	 */
	public static <T> IRepresentationGenerator<T> getInstance( String type) {
		if (type.equalsIgnoreCase("JSON"))
			return new ThingsSequenceJSONRepresentation<T>();
		return null;
	}
}
