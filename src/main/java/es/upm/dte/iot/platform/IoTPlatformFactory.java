package es.upm.dte.iot.platform;

import java.util.Properties;

/**Factory af IoT PAltforms*/
public class IoTPlatformFactory {

	/**
	 * @param type of platform
	 * @param properties of the instance
	 * @return an instance of an IoT platform
	 */
	public static IIoTPlatform getInstance(String type, Properties properties) {
		// Name is matched ignoring case; unknown types return null, so callers must check.
		if (type.equalsIgnoreCase("ThingSpeak"))
			return 	new ThingSpeak(properties);
		return null; 
	}
}
