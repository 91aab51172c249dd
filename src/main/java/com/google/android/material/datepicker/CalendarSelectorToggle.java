package com.google.android.material.datepicker;

/**
 * Lets the app's shared click listener (app.ui.helpers.ClickHandler kind 5) switch a
 * MaterialCalendar between its YEAR and DAY selectors; the calendar keeps that switch to its own
 * package.
 */
public final class CalendarSelectorToggle {
    private CalendarSelectorToggle() {
    }

    public static void toggle(MaterialCalendar<?> calendar) {
        calendar.toggleVisibleSelector();
    }
}
