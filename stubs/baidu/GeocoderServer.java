/*
 * Stand-in for Baidu's geocoder v2 web server, for tests and the README's example: it serves
 * GET /geocoder/v2/ from a small table of places (BD-09 lng/lat) instead of Baidu's own data.
 */
package baidu;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class GeocoderServer {

	private static final Map<String, String> PLACES = new HashMap<String, String>();
	static {
		PLACES.put("北京市海淀区上地十街10号", "116.308150,40.056890");
		PLACES.put("天安门", "116.403963,39.915119");
		PLACES.put("上海市人民广场", "121.482025,31.238152");
	}

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/geocoder/v2/", exchange -> {
			String address = null;
			String query = exchange.getRequestURI().getRawQuery();
			// Only address is read and the ak parameter is ignored, unlike Baidu's service, which
			// rejects a request whose key is missing or invalid.
			for (String pair : query == null ? new String[0] : query.split("&")) {
				if (pair.startsWith("address="))
					address = URLDecoder.decode(pair.substring(8), "UTF-8");
			}
			String place = PLACES.get(address);
			String body = place == null
					? "{\"status\":1,\"msg\":\"Internal Service Error:无相关结果\",\"results\":[]}"
					: "{\"status\":0,\"result\":{\"location\":{\"lng\":" + place.replace(",", ",\"lat\":") + "}}}";
			byte[] bytes = body.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]));
	}
}
