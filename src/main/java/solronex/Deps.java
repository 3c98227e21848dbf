package solronex;

/**
 * What the caller hands SystemEventReceiver; the receiver does not keep it.
 */
public class Deps {
}
