package pl.jaldevo.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

import pl.jaldevo.Bilety24Application;

/**
 * Reads settings from the asset config.properties.
 */
public class PropertiesUtil {

	private static final String PROPERTIES_FILE = "config.properties";

	/**
	 * Returns null when the application context, the file or the key is missing.
	 */
	public static String readProperty(String key) {
		Context context = Bilety24Application.getContext();
		if (context == null) {
			return null;
		}
		// The asset is opened and parsed again on every call, with nothing cached. Any read or
		// parse error gives null.
		try (InputStream in = context.getAssets().open(PROPERTIES_FILE)) {
			Properties properties = new Properties();
			properties.load(in);
			return properties.getProperty(key);
		} catch (Exception e) {
			return null;
		}
	}
}
