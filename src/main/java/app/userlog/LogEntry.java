/*
 * Serializable record of one user log entry. LogHistoryAdapter shows the task name, details,
 * formatted date and status.
 */
package app.userlog;

import java.io.Serializable;

public class LogEntry implements Serializable
{
    private String taskName;
    private String details;
    /**
     * Parsed by LogHistoryAdapter.formatDate, which expects the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    private String date;
    private String remarks;
    /**
     * Shown in parentheses after the task name unless it is empty. It must not be null when the
     * entry is bound.
     */
    private String status;

    public String getStatus()
    {
        return status;
    }

    public String getDetails()
    {
        return details;
    }

    public void setRemarks(String remarks)
    {
        this.remarks = remarks;
    }

    public String getDate()
    {
        return date;
    }

    public void setDetails(String details)
    {
        this.details = details;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getTaskName()
    {
        return taskName;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setTaskName(String taskName)
    {
        this.taskName = taskName;
    }
}
