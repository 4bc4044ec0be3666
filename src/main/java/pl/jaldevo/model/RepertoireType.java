/*
 * Immutable pair of a name and an int id, set once at construction.
 */
package pl.jaldevo.model;

public class RepertoireType {
    public final String name;
    public final int id;

    public RepertoireType(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
