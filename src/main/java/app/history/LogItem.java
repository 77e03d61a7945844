/*
 * Holds one user log entry as plain strings and is Serializable so it can travel in a Bundle or
 * Intent. UserLogAdapter expects the date as "yyyy-MM-dd HH:mm:ss". It calls equals on the branch,
 * so the branch must not be null. It treats remarks and device type that are null, empty or the
 * text "null" as absent.
 */
package app.history;

import java.io.Serializable;

public class LogItem implements Serializable
{
	private String taskName;
	private String branch;
	private String details;
	private String date;
	private String remarks;
	private String logId;
	private String deviceType;

	public String getBranch() {
		return branch;
	}

	public String getDetails() {
		return details;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTaskName(){
		return taskName;
	}
	public void setTaskName(String taskName){
		this.taskName = taskName;
	}

	public void setBranch(String branch){
		this.branch = branch;
	}
	public void setDetails(String details){
		this.details = details;
	}

	public void setDeviceType(String deviceType){
		this.deviceType = deviceType;
	}

	public String getDate() {
		return date;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

}
