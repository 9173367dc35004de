/*
 * Stand-in for the ThingSpeak server, which can't be reached here: channel updates and TalkBack
 * queues kept in memory, for the library's tests and example; not part of the library.
 * POST /update, /talkbacks/{id}/commands and /talkbacks/{id}/commands/execute.
 * Start: java stubs/ThingSpeakServer.java PORT (listens on 127.0.0.1).
 */

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class ThingSpeakServer {

	/** Entries of each channel by write key, commands of each TalkBack queue by id */
	private static final Map<String, Integer> channels = new HashMap<>();
	private static final Map<String, Deque<String>> queues = new HashMap<>();

	/** Starts the stand-in on 127.0.0.1 at the port given as first argument */
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", ThingSpeakServer::handle);
		server.start();
	}

	private static synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		String key = form.getOrDefault("api_key", "");
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String answer = "0";
		if (path.equals("/update")) {
			// Any non-empty key is accepted here and starts a new channel count if unseen, unlike
			// ThingSpeak, which checks the write key against an existing channel and answers 0
			// otherwise.
			if (!key.isEmpty()) {
				answer = String.valueOf(channels.merge(key, 1, Integer::sum));
				System.out.println("channel " + key + " entry " + answer + " field1=" + form.get("field1"));
			}
		} else if (path.matches("/talkbacks/[^/]+/commands(/execute)?")) {
			Deque<String> queue = queues.computeIfAbsent(path.split("/")[2], id -> new ArrayDeque<>());
			answer = "";
			if (key.isEmpty())
				status = 401;
			else if (path.endsWith("/execute"))
				answer = Objects.toString(queue.poll(), "");
			else
				queue.add(form.getOrDefault("command_string", ""));
		} else
			status = 404;
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
