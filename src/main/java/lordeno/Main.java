/*
 * Rewrites gradle.properties so each line containing snapshot_ becomes the latest mapping line for
 * the given version, writing to a .copy file and then replacing the original.
 */
package lordeno;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Scanner;

public class Main
{    
	@SuppressWarnings("resource")
	public static void main(String[] args)
	{
		System.out.println("Forge Updater (c)2016 ExampleDev");
		// Exactly two arguments are required: the version key and the directory.
		if(args.length != 2 || args[0].equals("-?") || args[0].equals("/?")) {
			System.out.println("Usage: forge_updater.jar <mcversion> <directory of gradle.properties file");
			return;
		}
		String path = args[1]+File.separator+"gradle.properties";
		String version = args[0];
		try {
			File file = new File(path+".copy");
			String prop = "forge_mappings = snapshot_"+JsonParser.getLatest(version);
			Scanner sc = new Scanner(new FileInputStream(path));
			BufferedWriter bw = new BufferedWriter(new FileWriter(file.getAbsoluteFile()));
			while(sc.hasNextLine()) {
				String line = sc.nextLine();
				if(line.contains("snapshot_")) {
					// substring(17) drops the 17-character "forge_mappings = " prefix of each
					// line.
					System.out.println("Current Forge Mapping: "+line.substring(17));
					System.out.println("Latest Forge Mapping: "+prop.substring(17));
					line = prop;
				}
				bw.write(line);
				bw.newLine();
			}
			sc.close();
			bw.close();
			// Deleting first lets the copy take the original name.
			new File(path).delete();
			file.renameTo(new File(path));
		}
		catch(Exception e) {System.err.println(e);}
            
    }
}
