// Stand-in for the retired video feed server (the jsonc v2 API on gdata.youtube.com): an HTTP server on
// loopback that serves users' uploads, playlists and thumbnails from a data file, and a URL handler that
// sends every request for gdata.youtube.com, http or https, to it. Other hosts go out unchanged.
package gdata;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data file is a JSON object: "videos" maps each video id to its title, description, uploaded
 * and viewCount; "users" maps a user name to the ids of its uploads, "playlists" a playlist id to
 * the ids of its videos. Feeds page by start-index (1-based) and max-results.
 */
public class FeedServer implements HttpHandler {

	static final String HOST = "gdata.youtube.com";
	/** JVM-wide, because the URL handler can be set only once and each test sandbox loads this class anew. */
	private static final String PORT = "gdata.port";

	private final JSONObject data;
	private final byte[] thumbnail;
	private final HttpServer server;

	/** Serves the data file that the system property feed.data names, else the sample beside this class. */
	public static FeedServer start() throws IOException {
		String file = System.getProperty("feed.data");
		return start(file == null ? FeedServer.class.getResourceAsStream("feeds.json") : new FileInputStream(file));
	}

	public static FeedServer start(InputStream data) throws IOException {
		try {
			return new FeedServer(new JSONObject(new String(read(data), "UTF-8")));
		} catch (JSONException e) {
			throw new IOException("bad data file", e);
		}
	}

	private FeedServer(JSONObject data) throws IOException {
		this.data = data;
		thumbnail = read(FeedServer.class.getResourceAsStream("thumbnail.png"));
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
		redirect();
		System.setProperty(PORT, String.valueOf(server.getAddress().getPort()));
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		String query = exchange.getRequestURI().getQuery();
		try {
			// Any alt or v query parameter is ignored and the answer is always JSON, whereas the
			// real feeds answered in Atom XML unless alt asked for jsonc.
			if (path.length == 6 && path[3].equals("users") && path[5].equals("uploads")) {
				JSONArray ids = data.getJSONObject("users").optJSONArray(path[4]);
				if (ids != null) {
					send(exchange, 200, "application/json", feed(ids, query, false));
					return;
				}
			} else if (path.length == 5 && path[3].equals("playlists")) {
				JSONArray ids = data.getJSONObject("playlists").optJSONArray(path[4]);
				if (ids != null) {
					send(exchange, 200, "application/json", feed(ids, query, true));
					return;
				}
			} else if (path.length == 4 && path[1].equals("vi") && data.getJSONObject("videos").has(path[2])) {
				send(exchange, 200, "image/png", thumbnail);
				return;
			}
			send(exchange, 404, "text/plain", "Not found".getBytes("UTF-8"));
		} catch (JSONException e) {
			send(exchange, 500, "text/plain", e.toString().getBytes("UTF-8"));
		}
	}

	/** One page of the videos: uploads hold the video itself, playlist entries hold it under "video". */
	private byte[] feed(JSONArray ids, String query, boolean playlist) throws JSONException, IOException {
		int start = parameter(query, "start-index", 1);
		// Any max-results value is taken here, unlike the real API, which rejected values above
		// 50.
		int max = parameter(query, "max-results", 25);
		JSONArray items = new JSONArray();
		for (int i = start - 1; i < Math.min(ids.length(), start - 1 + max); i++) {
			String id = ids.getString(i);
			JSONObject video = new JSONObject(data.getJSONObject("videos").getJSONObject(id).toString());
			video.put("id", id);
			// The thumbnail URL points at HOST so that the redirect serves it; the real feed
			// listed thumbnails on another host and also gave sqDefault.
			video.put("thumbnail", new JSONObject().put("hqDefault", "http://" + HOST + "/vi/" + id + "/hqdefault.png"));
			items.put(playlist ? new JSONObject().put("video", video) : video);
		}
		// The real data object also carried totalItems, startIndex and itemsPerPage; only items is
		// sent here.
		return new JSONObject().put("data", new JSONObject().put("items", items)).toString().getBytes("UTF-8");
	}

	private static int parameter(String query, String name, int otherwise) {
		if (query != null) {
			for (String pair : query.split("&")) {
				if (pair.startsWith(name + "=")) {
					return Integer.parseInt(pair.substring(name.length() + 1));
				}
			}
		}
		return otherwise;
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static byte[] read(InputStream in) throws IOException {
		try (in) {
			return in.readAllBytes();
		}
	}

	/**
	 * Sends http and https requests for HOST to the server on the port that PORT holds. Other URLs
	 * are made again on a URL made before the factory was set, and so keep the JDK's own handler.
	 */
	private static synchronized void redirect() throws IOException {
		if (System.getProperty(PORT) != null) {
			return;
		}
		final URL http = new URL("http://" + HOST + "/");
		final URL https = new URL("https://" + HOST + "/");
		URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
			public URLStreamHandler createURLStreamHandler(String protocol) {
				final URL jdk = protocol.equals("http") ? http : protocol.equals("https") ? https : null;
				if (jdk == null) {
					return null;
				}
				return new URLStreamHandler() {
					@Override
					protected URLConnection openConnection(URL url) throws IOException {
						if (url.getHost().equals(HOST)) {
							return new URL(http, "http://127.0.0.1:" + System.getProperty(PORT) + url.getFile()).openConnection();
						}
						return new URL(jdk, url.toString()).openConnection();
					}
				};
			}
		});
	}
}
