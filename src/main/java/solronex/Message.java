/*
 * Uses a self type so that copy returns the concrete message type.
 */
package solronex;

/**
 * A message that a builder copies before writing into a shared instance.
 */
public abstract class Message<M extends Message<M>> {
    public abstract M copy();
}
