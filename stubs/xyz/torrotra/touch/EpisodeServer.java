// Stand-in for the episode list API: the JDK's HttpServer on 127.0.0.1 at a free port, answering
// list.php?key=..&type=.. from the data file stubs/episodes/TYPE.txt, one "name$url" entry a line.
package xyz.torrotra.touch;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class EpisodeServer {
	private final HttpServer server;

	public EpisodeServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/list.php", this::answer);
		server.start();
	}

	public String url(String key, String type) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/list.php?key=" + key + "&type=" + type;
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		String type = query.getOrDefault("type", "");
		File data = new File("stubs/episodes", type + ".txt");
		JSONObject json = new JSONObject();
		try {
			if (query.getOrDefault("key", "").isEmpty()) {
				json.put("code", 401).put("msg", "缺少key");
			} else if (!type.matches("\\w+") || !data.isFile()) {
				json.put("code", 404).put("msg", "没有这个类型：" + type);
			} else {
				String list = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
				json.put("code", 200).put("msg", String.join("#", list.trim().split("\n")));
			}
		} catch (org.json.JSONException e) {
			throw new IOException(e);
		}
		byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
