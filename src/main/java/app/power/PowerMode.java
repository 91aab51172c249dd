/*
 * Two constants, LOW_POWER and HIGH_SPEED, with no fields or behaviour.
 */
package app.power;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
