// Stand-in for the MCP export server: serves a file as /versions.json on localhost.
// Run: java stubs/McpExportServer.java <file> <port>
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class McpExportServer {
	
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
		server.createContext("/versions.json", exchange -> {
			byte[] body = Files.readAllBytes(Paths.get(args[0]));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}
	
}
