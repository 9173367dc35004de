/*
 * Checked exception, carrying only a message, that both IIoTPlatform methods declare.
 */
package es.upm.dte.iot.platform;

public class IoTPlatformException extends Exception{

	private static final long serialVersionUID = 2080190320383232668L;

	public IoTPlatformException(String msg) {
		super(msg);
	}
}
