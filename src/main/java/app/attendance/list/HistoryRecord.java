package app.attendance.list;

import app.attendance.list2.AttendanceLog;

/**
 * The single-gym screens' name for an attendance log entry (app.attendance.list2.AttendanceLog).
 */
public class HistoryRecord extends AttendanceLog {
}
