package es.upm.dte.iot.infomodel;

/**
 * General interface definig the methods for any generator of the representation for an informatio model
 * @param <T> type of the information model
 */
public interface IRepresentationGenerator<T> {
	
	/**
	 * Accepts Object so one generator can serialise any sequence of thing observations or
	 * actuations; parseRepresentation takes the class explicitly because T is erased at runtime.
	 */
	public String genRepresentation(Object thingSequence);

	/**
	 * Parses a representation of an information model T and gets a proper object of T
	 * @param TType: class of T
	 * @param repr: String to be parsed
	 * @return an instance of T representing the information modeld escribed in repr
	 */
	public T parseRepresentation(Class<T> TType, String repr);

	/**Register a parser for the description of a type of actuation
	 * @param type type of actuation
	 * @param parser parser for descriptions of that type
	 */
	public void registerActuationParser(ActuationType type, IActuationDescriptionParser parser);
}
