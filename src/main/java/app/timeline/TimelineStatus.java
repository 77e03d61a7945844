/*
 * Status of a timeline entry; TimelineItem parcels it by ordinal, so the order of the constants
 * matters.
 */
package app.timeline;

public enum TimelineStatus {
    COMPLETED,
    ACTIVE,
    INACTIVE
}
