/*
 * Callbacks for dragging a picture in the grid.
 */
package androidx.uzlrdl;

/**
 * Drag listener of the picture grid: a while a picture is held over (or leaves) the delete area,
 * b when a drag starts or ends.
 */
public interface uw {

    /**
     * enabled tells whether the held picture is currently over the delete area.
     */
    void a(boolean enabled);

    void b(boolean active);
}
