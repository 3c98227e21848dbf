/*
 * Holds the message a builder writes into. ensureMutable replaces it with a fresh copy before
 * writes, and build hands out the current instance itself and marks it shared.
 */
package solronex;

public abstract class AbstractBuilder<M extends Message<M>, B extends AbstractBuilder<M, B>> {
    /** The message being built. */
    public M instance;
    /** Set while instance is shared (the default instance, or one that build handed out). */
    public boolean mutable = true;

    public AbstractBuilder(M defaultInstance) {
        this.instance = defaultInstance;
    }

    public void ensureMutable() {
        this.instance = this.instance.copy();
    }

    public M build() {
        this.mutable = true;
        return this.instance;
    }
}
