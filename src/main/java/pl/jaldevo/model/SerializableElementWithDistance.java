package pl.jaldevo.model;

import java.io.Serializable;

/**
 * An element that can be sorted by its distance from the user.
 */
public abstract class SerializableElementWithDistance implements Serializable, Comparable<SerializableElementWithDistance> {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Float, so implementations may return null when no distance is set.
     */
    public abstract Float getDistance();

    public abstract void setDistance(Float distance);
}
