package es.upm.dte.iot;

/**
 * Interface for things (DTs) responsible for managing sensors, tags, and actuators. 
 */
public interface IThing extends IObservable, IPublishable, IOperable {
	/**
	 * Three overloads, chosen at compile time by the argument's declared type.
	 */
	public void attach(ISensor sensor);

	public void attach(ITag tag);

	public void attach(IActuator actuator);

}
