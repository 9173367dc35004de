/*
 * Carries one actuation as a mutable triple of its type, an untyped description and an id, all
 * three set by the constructor.
 */
package es.upm.dte.iot.infomodel;

/**
 * information modelling for Actuation sent to DTs
 *
 */
public class Actuation {
	private ActuationType type;
	/**
	 * Left as Object, the same type IActuationDescriptionParser.parseActuationDescription accepts.
	 */
	private Object dsc;
	private String id;

	public ActuationType getType() {
		return type;
	}

	public void setType(ActuationType type) {
		this.type = type;
	}

	public Object getDsc() {
		return dsc;
	}

	public void setDsc(Object dsc) {
		this.dsc = dsc;
	}

	
	
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Actuation(ActuationType type, Object dsc, String id) {
		this.type = type;
		this.dsc = dsc;
		this.id = id;

	}

}
