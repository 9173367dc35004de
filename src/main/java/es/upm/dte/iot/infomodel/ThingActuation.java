package es.upm.dte.iot.infomodel;

/**
 * information modelling for an Actuation on a thing
 *
 */
public class ThingActuation {

	private String idThing;
	/**
	 * All actuations for idThing; the array is stored and returned as passed, never copied.
	 */
	private Actuation[] act;
	public String getIdThing() {
		return idThing;
	}

	public void setIdThing(String idThing) {
		this.idThing = idThing;
	}

	public Actuation[] getAct() {
		return act;
	}

	public void setAct(Actuation act) {
		this.act = new Actuation[] { act };
	}

	/**
	 * Representation of a Thing actuation information model
	 * @param idThing
	 * @param act
	 * */
	public ThingActuation(String idThing, Actuation[] act) {
		this.idThing = idThing;
		this.act = act;
	}

}
