/*
 * Turns a sequence of observations or actuations into JSON with Gson and back. Writing uses Gson's
 * default field mapping. Reading goes through a custom Actuation deserializer that looks up the
 * per-type parser kept in the shared map, so parsers must be registered before parseRepresentation
 * is called.
 */
package es.upm.dte.iot.infomodel;

import java.util.EnumMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;

/**
 * JSON representation of a sequence of things' observations or actuations
 * @param <T> type of the information model
 */
public class ThingsSequenceJSONRepresentation<T> implements IRepresentationGenerator<T> {

	private final Map<ActuationType, IActuationDescriptionParser> parsers = new EnumMap<>(ActuationType.class);
	/**
	 * The deserializer reads its parsers from the map at parse time, so a parser registered after
	 * construction still applies.
	 */
	private final Gson gson = new GsonBuilder().registerTypeAdapter(Actuation.class,
			(JsonDeserializer<Actuation>) (json, typeOfT, context) -> {
				JsonObject obj = json.getAsJsonObject();
				ActuationType type = context.deserialize(obj.get("type"), ActuationType.class);
				// Read as a plain Object: numbers become Double, objects maps, arrays lists.
				Object dsc = context.deserialize(obj.get("dsc"), Object.class);
				// A missing type gives null, and the EnumMap answers null for it, so the raw
				// description is kept.
				IActuationDescriptionParser parser = parsers.get(type);
				return new Actuation(type, parser == null ? dsc : parser.parseActuationDescription(dsc),
						context.deserialize(obj.get("id"), String.class));
			}).create();

	/** JSON of the sequence as it stands */
	@Override
	public String genRepresentation(Object thingSequence) {
		return gson.toJson(thingSequence);
	}

	/** The T read back from its JSON, each actuation's description parsed by its type's parser */
	@Override
	public T parseRepresentation(Class<T> TType, String repr) {
		// TType carries the class because T is erased at run time.
		return gson.fromJson(repr, TType);
	}

	/** Keeps the parser for that type, replacing an earlier one */
	@Override
	public void registerActuationParser(ActuationType type, IActuationDescriptionParser parser) {
		parsers.put(type, parser);
	}
}
