/*
 * Immutable record of one push message: the constructor copies each argument into a public final
 * field without checks, so nulls, empty strings and any priority pass through as given. The enum
 * fields hold MessageType, OsType and EventType constants whose unknown case is numbered 0, the
 * same value as DEFAULT_VALUE.
 */
package push.message;

public final class PushMessage {
  public final long timestampMillis;

  public final String title;

  public final String body;

  public final MessageType messageType;

  public final OsType osType;

  public final String topic;

  public final String imageUrl;

  public final int priority;

  public final String clickAction;

  public final EventType eventType;

  public final String campaignId;

  public final String trackingToken;

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    MessageType defaultMessageType = MessageType.UNKNOWN;
    OsType defaultOsType = OsType.UNKNOWN_OS;
    EventType defaultEventType = EventType.UNKNOWN_EVENT;
  }

  public PushMessage(
      long timestampMillis,
      String title,
      String body,
      MessageType messageType,
      OsType osType,
      String topic,
      String imageUrl,
      int priority,
      String clickAction,
      EventType eventType,
      String campaignId,
      String trackingToken) {
    this.timestampMillis = timestampMillis;
    this.title = title;
    this.body = body;
    this.messageType = messageType;
    this.osType = osType;
    this.topic = topic;
    this.imageUrl = imageUrl;
    this.priority = priority;
    this.clickAction = clickAction;
    this.eventType = eventType;
    this.campaignId = campaignId;
    this.trackingToken = trackingToken;
  }
}
