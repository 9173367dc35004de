/*
 * Reads settings from the properties file named first, builds one thing's observation from the
 * remaining type=value arguments, and publishes its JSON to ThingSpeak. It then takes one command
 * from the TalkBack queue, parses it as a ThingActuation array and prints each actuation.
 */
package es.upm.dte.iot.example;

import java.io.FileReader;
import java.io.Reader;
import java.util.Properties;

import es.upm.dte.iot.infomodel.*;
import es.upm.dte.iot.platform.*;

/**
 * Example: publishes a thing's observation to ThingSpeak and reads its next actuations
 *
 */
public class Example {

	/** @param args properties file, thing id, then measurements as type=value */
	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		try (Reader reader = new FileReader(args[0])) {
			properties.load(reader);
		}
		IIoTPlatform platform = IoTPlatformFactory.getInstance("ThingSpeak", properties);
		IRepresentationGenerator<ThingActuation[]> generator = ThingsSequenceRepresentationFactory.getInstance("JSON");
		// Gson reads a JSON number into an Object as a Double, so a rotate description of 90
		// arrives as 90.0 and leaves this parser as the Integer 90.
		generator.registerActuationParser(ActuationType.rotate, dsc -> ((Number) dsc).intValue());

		// Needs at least the properties file and the thing id; with fewer arguments the size is
		// negative and the allocation throws.
		SensorMeasurement[] measurements = new SensorMeasurement[args.length - 2];
		for (int i = 2; i < args.length; i++) {
			// Limit 2 keeps any further '=' in the value, so a=b=c gives value "b=c"; an argument
			// without '=' has no second element and throws. Values stay strings.
			String[] typeValue = args[i].split("=", 2);
			measurements[i - 2] = new SensorMeasurement(typeValue[0], typeValue[1]);
		}
		String repr = generator.genRepresentation(
				new ThingObservation[] { new ThingObservation(args[1], new Observation(measurements)) });
		platform.publishThingRepresentation(repr);
		System.out.println("Published: " + repr);

		String action = platform.getNextAction();
		// ThingSpeak answers an empty body when the TalkBack queue holds nothing.
		if (action.isEmpty()) {
			System.out.println("No action queued");
			return;
		}
		for (ThingActuation thingActuation : generator.parseRepresentation(ThingActuation[].class, action))
			for (Actuation act : thingActuation.getAct())
				System.out.println(thingActuation.getIdThing() + ": " + act.getType() + " " + act.getDsc() + " (" + act.getId() + ")");
	}
}
