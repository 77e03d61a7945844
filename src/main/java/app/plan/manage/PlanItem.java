package app.plan.manage;

import java.io.Serializable;

/**
 * One plan shown on the gym's website: id, name, amount, duration, its text (content, shown as
 * the description) and whether it is "Showing" or "Hidden". Serializable so that the edit screen
 * can receive it as an extra.
 */
public class PlanItem implements Serializable {
    private String id, name, amount, duration, content, status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
