/*
 * Numbered message kinds; each constant carries an explicit number returned by getNumber, with 0
 * meaning unspecified.
 */
package push.message;

/**
 * Message type.
 */
public enum MessageType implements encoders.NumberedEnum  {
  /** Unspecified message type. */
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  private final int number_;

  private MessageType(int number) {
    this.number_ = number;
  }
  @Override
  public int getNumber() {
    return number_;
  }
}
