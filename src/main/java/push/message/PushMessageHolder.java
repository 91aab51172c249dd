/*
 * Wraps a single PushMessage reference fixed at construction; null is accepted.
 */
package push.message;

public final class PushMessageHolder {
  public final PushMessage message;

  public PushMessageHolder(PushMessage message) {
    this.message = message;
  }
}
