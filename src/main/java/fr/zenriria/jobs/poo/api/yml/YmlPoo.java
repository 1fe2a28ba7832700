package fr.zenriria.jobs.poo.api.yml;

import fr.zenriria.jobs.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads the plugin texts from config.yml and the values of the YAML files kept in the data folder.
 * The plugin is reached through Main.getInstance() when a method runs, since Main makes its own
 * YmlPoo before the instance is set.
 */
public class YmlPoo {
	
	/**
	 * The text under that key in config.yml.
	 */
	public String getBasicValue(String key){
		return Main.getInstance().getConfig().getString(key);
	}
	
	/**
	 * Each read loads the file anew, so values written by setValue show at once; a missing file or
	 * path gives null.
	 */
	public String getValueString(String folder, String file, String path){
		return load(folder, file).getString(path);
	}
	
	/**
	 * A missing path gives 0.
	 */
	public int getValueInteger(String folder, String file, String path){
		return load(folder, file).getInt(path);
	}
	
	/**
	 * Read as a double and narrowed, so 0.1 comes back as 0.1f.
	 */
	public float getValueFloat(String folder, String file, String path){
		return (float) load(folder, file).getDouble(path);
	}
	
	public boolean getValueBoolean(String folder, String file, String path){
		return load(folder, file).getBoolean(path);
	}
	
	/**
	 * The section at the path, or null where there is none.
	 */
	public ConfigurationSection getList(String folder, String file, String path){
		return load(folder, file).getConfigurationSection(path);
	}
	
	public void setValueString(String folder, String file, String path, String value){
		setValue(folder, file, path, value);
	}
	
	public void setValueBoolean(String folder, String file, String path, boolean value){
		setValue(folder, file, path, value);
	}
	
	public void setValueInt(String folder, String file, String path, int value){
		setValue(folder, file, path, value);
	}
	
	public void setValueFloat(String folder, String file, String path, float value){
		setValue(folder, file, path, value);
	}
	
	public void setValueDouble(String folder, String file, String path, double value){
		setValue(folder, file, path, value);
	}
	
	/**
	 * The file in the sub-folder of the data folder; "" is the data folder itself.
	 */
	private File getFile(String folder, String file){
		return new File(new File(Main.getInstance().getDataFolder(), folder), file);
	}
	
	private YamlConfiguration load(String folder, String file){
		return YamlConfiguration.loadConfiguration(getFile(folder, file));
	}
	
	/**
	 * Writes the file at once, so the next read sees the value.
	 */
	private void setValue(String folder, String file, String path, Object value){
		// The whole file is read again and written back, so the other values in it are kept.
		YamlConfiguration config = load(folder, file);
		config.set(path, value);
		try {
			config.save(getFile(folder, file));
		} catch (IOException e) {
			// A failed save is only printed; the value is lost and the caller is not told.
			e.printStackTrace();
		}
	}
	
}
