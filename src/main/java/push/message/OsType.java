/*
 * Numbered platform kinds; getNumber returns each constant's explicit number rather than its
 * ordinal, with 0 meaning unspecified.
 */
package push.message;

/**
 * OS type.
 */
public enum OsType implements encoders.NumberedEnum  {
  /** Unspecified OS. */
  UNKNOWN_OS(0),
  /** Android OS. */
  ANDROID(1),
  /** iOS. */
  IOS(2),
  WEB(3),
  ;

  private final int number_;

  private OsType(int number) {
    this.number_ = number;
  }
  @Override
  public int getNumber() {
    return number_;
  }
}
