package es.upm.dte.iot;

/**
 * Interactable (VR, AR) Tag interface
 *
 */
public interface ITag {
		
	/**
	 * Identifier by which a VR or AR tag is recognised.
	 */
	public String getIdentification();
}
