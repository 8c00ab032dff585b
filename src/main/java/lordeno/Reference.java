/*
 * Holds the address of the exports JSON that JsonParser downloads.
 */
package lordeno;

public class Reference {
	
	public static final String MCP_EXPORTS_JSON = "http://export.mcpbot.bspk.rs/versions.json";
	
}
