package pl.jaldevo.comm;

/**
 * A width and height; equal sizes are equal, so a size can key a cache.
 */
public class Size {

    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * The same size turned by 90 degrees.
     */
    public Size flip() {
        return new Size(height, width);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size size = (Size) o;
        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        // For example 3x4 hashes to 31*3+4 = 97 and its flip 4x3 to 127, so a size and its flip
        // differ.
        return 31 * width + height;
    }
}
