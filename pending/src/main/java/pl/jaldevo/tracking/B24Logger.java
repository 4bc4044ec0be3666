package pl.jaldevo.tracking;

/**
 * The app-wide logger; the FirebaseLogger behind it is made on first use.
 */
public class B24Logger {

	private static B24LoggerInterface instance;

	public static synchronized B24LoggerInterface instance() {
		if (instance == null) {
			instance = new FirebaseLogger();
		}
		return instance;
	}
}
