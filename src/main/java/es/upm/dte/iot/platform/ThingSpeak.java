/*
 * Talks to ThingSpeak over HTTP form POSTs. Publishing writes the representation as field1 of a
 * channel entry using writeKey; taking an action executes the next TalkBack command using
 * talkbackKey and talkbackId. Both go through post, which adds the key, sends, and turns transport
 * failures and non-200 statuses into IoTPlatformException.
 */
package es.upm.dte.iot.platform;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * ThingSpeak IoT platform: representations go to a channel, next actions come from a TalkBack queue
 *
 */
public class ThingSpeak implements IIoTPlatform {

	private final HttpClient client = HttpClient.newHttpClient();
	private final Properties properties;

	/**
	 * ThingSpeak client
	 * @param properties url (the public ThingSpeak API when absent), writeKey, talkbackId and talkbackKey
	 * */
	public ThingSpeak(Properties properties) {
		this.properties = properties;
	}

	/** Writes the representation as field1 of a new entry of the channel */
	@Override
	public void publishThingRepresentation(String thingsSequenceRepresentation) throws IoTPlatformException {
		// Starts with '&' because post puts api_key first. ThingSpeak answers the new entry
		// number, or 0 when it refuses.
		String entry = post("/update", "writeKey", "&field1=" + encode(thingsSequenceRepresentation));
		if (entry.trim().equals("0"))
			throw new IoTPlatformException("ThingSpeak refused the update");
	}

	/** Takes the next command of the TalkBack queue; empty when the queue is empty */
	@Override
	public String getNextAction() throws IoTPlatformException {
		// Body is the command text, or empty. An absent talkbackId puts the text null into the
		// path.
		return post("/talkbacks/" + properties.getProperty("talkbackId") + "/commands/execute", "talkbackKey", "");
	}

	/** POSTs the form with api_key set to the key property named, an empty one when absent */
	private String post(String path, String keyProperty, String form) throws IoTPlatformException {
		// The path is appended directly, so a url ending in '/' gives a double slash.
		String url = properties.getProperty("url", "https://api.thingspeak.com");
		// With the key property absent, api_key is sent empty; the server then refuses rather than
		// this method failing.
		form = "api_key=" + encode(properties.getProperty(keyProperty, "")) + form;
		HttpRequest request = HttpRequest.newBuilder(URI.create(url + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build();
		HttpResponse<String> response;
		try {
			response = client.send(request, HttpResponse.BodyHandlers.ofString());
		} catch (IOException | InterruptedException e) {
			throw new IoTPlatformException("ThingSpeak can't be reached at " + url + ": " + e);
		}
		// For example, 401 from an unkeyed TalkBack call or 404 for an unknown path.
		if (response.statusCode() != 200)
			throw new IoTPlatformException("ThingSpeak answered HTTP status " + response.statusCode() + " to " + path);
		return response.body();
	}

	private static String encode(String value) {
		// Form encoding, so a space becomes '+' and quotes and brackets become percent escapes.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}
}
