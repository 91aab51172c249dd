/*
 * Numbered event kinds for push messages; getNumber returns the fixed number given to each
 * constant rather than its ordinal, so reordering constants keeps their numbers.
 */
package push.message;

/**
 * Event type for push message events.
 */
public enum EventType implements encoders.NumberedEnum  {
  /** No event specified. */
  UNKNOWN_EVENT(0),
  /** Message was delivered to client. */
  MESSAGE_DELIVERED(1),
  /** Message was opened by user. */
  MESSAGE_OPEN(2),
  ;

  private final int number_;

  private EventType(int number) {
    this.number_ = number;
  }
  @Override
  public int getNumber() {
    return number_;
  }
}
