/*
 * Single-method listener that receives a selected value as a plain Object.
 */
package app.adapter;

public interface Callback { void accept(Object selectedValue); }
