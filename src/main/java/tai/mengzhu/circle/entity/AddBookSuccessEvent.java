/*
 * Immutable event holding a single success flag, fixed by its constructor.
 */
package tai.mengzhu.circle.entity;

/**
 * Posted on EventBus once a book has been saved, so the shelf reloads.
 */
public class AddBookSuccessEvent {
    public final boolean success;

    public AddBookSuccessEvent(boolean success) {
        this.success = success;
    }
}
