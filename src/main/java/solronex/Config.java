package solronex;

/**
 * The settings handed to SystemEventReceiver; the receiver does not keep them.
 */
public class Config {
}
