package app.trace;

public interface StackTraceFilter {

	/**
	 * Filters the original raw stack trace.
	 *
	 * @param original The original raw stack trace to be filtered.
	 * @return The filtered stack trace.
	 */
	StackTraceElement[] filter(StackTraceElement[] original);
}
