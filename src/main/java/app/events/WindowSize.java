/*
 * Immutable width and height pair with value equality.
 */
package app.events;

public final class WindowSize {
    public final int width;
    public final int height;

    public WindowSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowSize)) {
            return false;
        }
        WindowSize windowSize = (WindowSize) obj;
        if (this.width != windowSize.width) {
            return false;
        }
        return this.height == windowSize.height;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 × width + height. A 2 × 3 size
        // gives 65, and equal sizes always hash alike.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "WindowSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
