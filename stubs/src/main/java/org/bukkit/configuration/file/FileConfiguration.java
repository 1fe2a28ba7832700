/* Stand-in for the Bukkit 1.12 API, written for this plug-in from its calls; not Bukkit's code. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {

	public abstract String saveToString();

	/** Writes the configuration in UTF-8, making the missing folders. */
	public void save(File file) throws IOException {
		File folder = file.getAbsoluteFile().getParentFile();
		if (folder != null) {
			folder.mkdirs();
		}
		Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			writer.write(saveToString());
		} finally {
			writer.close();
		}
	}
}
