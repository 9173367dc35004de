package es.upm.dte.iot.infomodel;

/**
 * information modelling for an Observation
 *
 */
public class ThingObservation {
	private String idThing;
	private Observation obs;
	public String getIdThing() {
		return idThing;
	}

	public void setIdThing(String idThing) {
		this.idThing = idThing;
	}

	public Observation getObs() {
		return obs;
	}

	public void setObs(Observation obs) {
		this.obs = obs;
	}

	/**
	 * Representation of a Thing observation information mode
	 * @param idThing
	 * @param observation
	 * */
	public ThingObservation(String idThing, Observation observation) {
		this.idThing = idThing;
		this.obs = observation;
	}

	
	/**
	 * Creates the record with no observation yet; getObs returns null until setObs is called or
	 * the two-argument constructor is used.
	 */
	public ThingObservation(String idThing) {
		super();
		this.idThing = idThing;
		this.obs = null;
	}

}
