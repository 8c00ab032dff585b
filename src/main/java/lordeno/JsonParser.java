/*
 * Fetches the exports JSON and returns the first snapshot number for a given version as text.
 */
package lordeno;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONObject;

public class JsonParser {
	
	public static String getLatest(String version) {
		String json = new String();
		try {
			Scanner sc = new Scanner(new URL(Reference.MCP_EXPORTS_JSON).openStream());
				while (sc.hasNextLine()) {
					String line = sc.nextLine();
					json += line;
				}
			}
		catch (Exception e) {throw new RuntimeException(e);}
		JSONObject obj = new JSONObject(json);
		// Throws if the version key or its snapshot array is absent.
		return Integer.toString(obj.getJSONObject(version).getJSONArray("snapshot").getInt(0)); //getting by version
	}
	
}
