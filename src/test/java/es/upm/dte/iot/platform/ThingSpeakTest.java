/*
 * Tests the ThingSpeak client against ThingSpeakServer, started once by reflection in this JVM on
 * a free local port. Every test builds a fresh client pointing at that url, but the server's
 * channels and queues are static and shared across tests. Publishing is checked through the
 * server's console line, TalkBack order through commands queued directly over HTTP, and failures
 * through refused keys and a port with no listener.
 */
package es.upm.dte.iot.platform;

import static org.junit.Assert.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.*;
import java.util.Properties;

import org.junit.BeforeClass;
import org.junit.Test;

/** Runs against the ThingSpeak stand-in of stubs/, started in this JVM. */
public class ThingSpeakTest {

	private static String url;

	@BeforeClass
	public static void startStandIn() throws Exception {
		int port = freePort();
		// main takes the port as a string; its HttpServer keeps serving after main returns.
		Class.forName("ThingSpeakServer").getMethod("main", String[].class).invoke(null, (Object) new String[] { "" + port });
		url = "http://127.0.0.1:" + port;
	}

	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static IIoTPlatform platform(String settings) throws IOException {
		Properties properties = new Properties();
		// settings come last, so a url repeated in them replaces this one when loaded.
		properties.load(new StringReader("talkbackId=7\nurl=" + url + "\n" + settings));
		return IoTPlatformFactory.getInstance("thingspeak", properties);
	}

	@Test
	public void publishedRepresentationLandsInTheChannel() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The server prints each update to System.out in this JVM, so the test captures it to see
		// what arrived.
		System.setOut(new PrintStream(printed, true));
		try {
			platform("writeKey=W1").publishThingRepresentation("[{\"idThing\":\"t1\"}]");
		} finally {
			System.setOut(out);
		}
		// Entry 1 holds only while no other test publishes with W1.
		assertTrue(printed.toString().contains("channel W1 entry 1 field1=[{\"idThing\":\"t1\"}]"));
	}

	@Test
	public void nextActionsComeInOrderThenEmpty() throws Exception {
		// Queued straight on the server's /talkbacks/7/commands path, which the client does not
		// offer.
		for (String command : new String[] { "first", "second" })
			HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url + "/talkbacks/7/commands"))
					.POST(HttpRequest.BodyPublishers.ofString("api_key=T&command_string=" + command)).build(),
					HttpResponse.BodyHandlers.discarding());
		IIoTPlatform platform = platform("talkbackKey=T");
		assertEquals("first", platform.getNextAction());
		assertEquals("second", platform.getNextAction());
		// Once both commands are taken, the server answers an empty body.
		assertEquals("", platform.getNextAction());
	}

	@Test
	public void refusalsAndUnreachableServerThrow() throws Exception {
		// No writeKey, so api_key is empty and the server answers 0.
		assertThrows(IoTPlatformException.class, () -> platform("talkbackKey=T").publishThingRepresentation("x"));
		// No talkbackKey, so the server answers 401.
		assertThrows(IoTPlatformException.class, () -> platform("writeKey=W").getNextAction());
		assertThrows(IoTPlatformException.class,
				() -> platform("writeKey=W\nurl=http://127.0.0.1:" + freePort()).publishThingRepresentation("x"));
	}
}
