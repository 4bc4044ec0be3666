/*
 * Holds a key together with the label shown for it in a chooser list.
 */
package pl.jaldevo.blik;

public class AlternativeKey {
	public String label;
	public final String key;

	public AlternativeKey(String label, String key) {
		this.label = label;
		this.key = key;
	}
}
