/*
 * Checks the JSON generator: observations survive a write-then-read round trip, a registered
 * actuation parser applies only to its type and the latest registration wins, and both factories
 * give null for names they do not know.
 */
package es.upm.dte.iot.infomodel;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.Test;

import es.upm.dte.iot.platform.IoTPlatformFactory;

public class ThingsSequenceJSONRepresentationTest {

	@Test
	public void observationsComeBackFromTheirRepresentation() {
		IRepresentationGenerator<ThingObservation[]> generator = ThingsSequenceRepresentationFactory.getInstance("JSON");
		ThingObservation[] things = new ThingObservation[2];
		for (int t = 0; t < 2; t++)
			things[t] = new ThingObservation("t" + t, new Observation(new SensorMeasurement[] {
					new SensorMeasurement("temperature", 21.5 + t), new SensorMeasurement("door", "open" + t) }));

		// Round trip: the array read back must match field by field what was written.
		ThingObservation[] read = generator.parseRepresentation(ThingObservation[].class, generator.genRepresentation(things));

		assertEquals(2, read.length);
		for (int t = 0; t < 2; t++) {
			SensorMeasurement[] measurements = read[t].getObs().getMeasurements();
			assertEquals("t" + t, read[t].getIdThing());
			assertEquals("temperature door", measurements[0].getType() + " " + measurements[1].getType());
			// Compared as Objects: Gson gives back a Double, and 21.5 + t boxes to an equal
			// Double, e.g. 22.5 for t = 1.
			assertEquals(21.5 + t, measurements[0].getValue());
			assertEquals("open" + t, measurements[1].getValue());
		}
	}

	@Test
	public void registeredParserGivesTheDescriptionOfItsTypeOnly() {
		// Lower-case "json", so the test expects the factory to accept either case.
		IRepresentationGenerator<ThingActuation[]> generator = ThingsSequenceRepresentationFactory.getInstance("json");
		generator.registerActuationParser(ActuationType.rotate, dsc -> "replaced");
		// Replaces the previous rotate parser; if both were kept, or the first won, read[0] would
		// be "replaced".
		generator.registerActuationParser(ActuationType.rotate, dsc -> ((Number) dsc).intValue());

		Actuation[] read = generator.parseRepresentation(ThingActuation[].class, "[{\"idThing\":\"t1\",\"act\":["
				+ "{\"type\":\"rotate\",\"dsc\":90,\"id\":\"a1\"},{\"type\":\"display\",\"dsc\":\"hi\",\"id\":\"a2\"}]}]")[0].getAct();

		// Integer 90 through the parser; without it the value would be Double 90.0 and not equal.
		assertEquals(90, read[0].getDsc());
		// display has no parser, so its description stays the string Gson read.
		assertEquals("hi", read[1].getDsc());
		assertEquals(ActuationType.display, read[1].getType());
		assertEquals("a2", read[1].getId());
	}

	@Test
	public void unknownTypesGiveNull() {
		assertNull(ThingsSequenceRepresentationFactory.getInstance("XML"));
		assertNull(IoTPlatformFactory.getInstance("Other", new Properties()));
	}
}
