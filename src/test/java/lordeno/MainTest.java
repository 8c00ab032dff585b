/*
 * Runs Main against a local HTTP server that serves version JSON, and checks how it rewrites the
 * forge_mappings line in a temporary gradle.properties. It also checks that too few arguments
 * print usage.
 */
package lordeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class MainTest {
	
	@Test
	public void updatesSnapshotToNewestOfVersion() throws Exception {
		byte[] json = "{\"1.11\":{\"snapshot\":[1]},\"1.12\":{\"snapshot\":[3,2]}}".getBytes();
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/versions.json", exchange -> {
			exchange.sendResponseHeaders(200, json.length);
			exchange.getResponseBody().write(json);
			exchange.close();
		});
		server.start();
		// With the proxy pointed at the local server, Main's plain HTTP request for /versions.json
		// gets the JSON above.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		Path dir = Files.createTempDirectory("mod");
		Path props = dir.resolve("gradle.properties");
		String[] args = {"1.12", dir.toString()};
		// For 1.12 the list is [3,2], and the test expects snapshot_3, its first entry, with other
		// lines and spacing kept.
		Files.write(props, "a=1\nforge_mappings = snapshot_1\nb=2\n".getBytes());
		Main.main(args);
		// The second run cannot connect, so it must report an error and leave the file as the
		// first run wrote it.
		server.stop(0);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err));
		Main.main(args);
		assertTrue(err.toString().contains("Connect"));
		assertEquals("a=1\nforge_mappings = snapshot_3\nb=2\n", new String(Files.readAllBytes(props)));
	}
	
	@Test
	public void wrongArgumentsPrintUsage() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		Main.main(new String[] {"1.12"});
		assertTrue(out.toString().contains("Usage:"));
	}
	
}
